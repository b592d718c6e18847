/*
 * Process-wide holder for the current speaker settings: gender, a SpeaksBean and
 * figurePeopleSpeak. All state lives in static fields, so the instance methods on INSTANCE read
 * and write values that every caller shares. Each value starts as null until its setter runs.
 */
package com.garsafen.speech.manager;

import com.garsafen.speech.bean.SpeaksBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SpeakerManager {
    /**
     * Static and nullable. It stays null until setFigurePeopleSpeak is called.
     */
    @Nullable
    public static String figurePeopleSpeak;
    @NotNull
    public static final SpeakerManager INSTANCE = new SpeakerManager();
    @Nullable
    public static String gender;
    @Nullable
    public static SpeaksBean speaksBean;

    @Nullable
    public final String getGender() {
        return gender;
    }

    public final void setGender(@Nullable String gender) {
        // The write goes to the static field, so it replaces the value for every user of
        // SpeakerManager and not only this instance.
        SpeakerManager.gender = gender;
    }

    @Nullable
    public final SpeaksBean getSpeaksBean() {
        return speaksBean;
    }

    /**
     * Passing null clears the shared bean for all readers.
     */
    public final void setSpeaksBean(@Nullable SpeaksBean bean) {
        speaksBean = bean;
    }

    @Nullable
    public final String getFigurePeopleSpeak() {
        return figurePeopleSpeak;
    }

    public final void setFigurePeopleSpeak(@Nullable String figurePeopleSpeak) {
        SpeakerManager.figurePeopleSpeak = figurePeopleSpeak;
    }
}
