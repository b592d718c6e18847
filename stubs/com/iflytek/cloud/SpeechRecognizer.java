// Stand-in for iFlytek's SpeechRecognizer (speech SDK not served). There is no audio source here:
// startListening ends with onError 20006 (recording failed) without the RECORD_AUDIO permission,
// else with 10118 (nothing was said) -- unless a test has set nextResult (stand-in-only hook),
// which is then recognised once. Init listeners get 0 (success).
package com.iflytek.cloud;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
    /** Test hook: the text the next startListening recognises. */
    public static String nextResult;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private final Context context;

    private SpeechRecognizer(Context context) {
        this.context = context;
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer(context);
        if (listener != null) recognizer.handler.post(() -> listener.onInit(0));
        return recognizer;
    }

    /** A null value removes the name; PARAMS with null clears all. */
    public boolean setParameter(String name, String value) {
        if (SpeechConstant.PARAMS.equals(name) && value == null) params.clear();
        else if (value == null) params.remove(name);
        else params.put(name, value);
        return true;
    }

    public String getParameter(String name) {
        return params.get(name);
    }

    public int startListening(RecognizerListener listener) {
        handler.removeCallbacksAndMessages(null);
        if (context == null || context.checkCallingOrSelfPermission(Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            handler.post(() -> listener.onError(new SpeechError(20006, "录音失败")));
            return 0;
        }
        String text = nextResult;
        nextResult = null;
        handler.post(listener::onBeginOfSpeech);
        handler.postDelayed(() -> {
            listener.onEndOfSpeech();
            if (text == null) listener.onError(new SpeechError(10118, "您好像没有说话哦"));
            else listener.onResult(new RecognizerResult(text), true);
        }, 500);
        return 0;
    }

    public void stopListening() {
        // Without audio there is nothing to flush; the pending session ends as scheduled.
    }
}
