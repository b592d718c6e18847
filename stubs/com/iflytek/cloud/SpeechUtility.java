// Stand-in for iFlytek's SpeechUtility (speech SDK not served): createUtility keeps the
// application context and the app id parameters; getUtility answers the one made.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    private static SpeechUtility utility;
    public final Context context;
    public final String params;

    private SpeechUtility(Context context, String params) {
        this.context = context;
        this.params = params;
    }

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        if (utility == null) utility = new SpeechUtility(context.getApplicationContext(), params);
        return utility;
    }

    public static synchronized SpeechUtility getUtility() {
        return utility;
    }
}
