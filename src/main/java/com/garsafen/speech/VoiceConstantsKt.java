/*
 * Holds the speech module's shared constant and process-wide LiveData channels. The fields are
 * static, so every observer and poster anywhere in the app works with the same instance.
 */
package com.garsafen.speech;

import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;

public final class VoiceConstantsKt {

    @NotNull
    public static final String SPEECH_FLY_APP_ID = "appid=YOUR_APP_ID";

    /**
     * Static single instance that keeps its last posted value for any observer who registers
     * later.
     */
    @NotNull
    public static final MutableLiveData<Boolean> speechToTextLiveData = new MutableLiveData<>();

    @NotNull
    public static final MutableLiveData<String> speechContentLiveData = new MutableLiveData<>();

    @NotNull
    public static final MutableLiveData<String> speechContentAssistLiveData = new MutableLiveData<>();

    /**
     * The getters return the same static objects as the public fields, so either way of access
     * reaches the same data.
     */
    @NotNull
    public static final MutableLiveData<String> getSpeechContentAssistLiveData() {
        return speechContentAssistLiveData;
    }

    @NotNull
    public static final MutableLiveData<String> getSpeechContentLiveData() {
        return speechContentLiveData;
    }

    @NotNull
    public static final MutableLiveData<Boolean> getSpeechToTextLiveData() {
        return speechToTextLiveData;
    }
}
