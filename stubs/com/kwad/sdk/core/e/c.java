// Stand-in for the Kuaishou ad SDK's internal logger (com.kwad.sdk.core.e.c): debug lines go to android.util.Log.
package com.kwad.sdk.core.e;

import android.util.Log;

public final class c {
    private c() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
