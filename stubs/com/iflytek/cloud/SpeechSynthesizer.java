// Stand-in for iFlytek's SpeechSynthesizer (speech SDK not served): produces no audio, but
// "speaks" a text in time (80 ms a character) on the main looper: onSpeakBegin, progress,
// then onCompleted(null). Init listeners get 0 (success).
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private boolean speaking;

    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        if (listener != null) synthesizer.handler.post(() -> listener.onInit(0));
        return synthesizer;
    }

    /** A null value removes the name; PARAMS with null clears all. */
    public boolean setParameter(String name, String value) {
        if (SpeechConstant.PARAMS.equals(name) && value == null) params.clear();
        else if (value == null) params.remove(name);
        else params.put(name, value);
        return true;
    }

    public int startSpeaking(String text, SynthesizerListener listener) {
        stopSpeaking();
        speaking = true;
        int len = text.length();
        handler.post(() -> {
            listener.onSpeakBegin();
            listener.onBufferProgress(100, 0, len, "");
        });
        handler.postDelayed(() -> listener.onSpeakProgress(50, 0, len / 2), 40L * len);
        handler.postDelayed(() -> {
            speaking = false;
            listener.onSpeakProgress(100, 0, len);
            listener.onCompleted(null);
        }, 80L * len);
        return 0;
    }

    public void stopSpeaking() {
        handler.removeCallbacksAndMessages(null);
        speaking = false;
    }

    public boolean isSpeaking() {
        return speaking;
    }
}
