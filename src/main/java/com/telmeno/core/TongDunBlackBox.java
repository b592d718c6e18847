package com.telmeno.core;

import android.util.Pair;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/** TongDun black box state: when fetching began, the value got, the answered flag and the callbacks waiting for it. */
public final class TongDunBlackBox {
    public static final String TAG = "xmscenesdk_USER_TongDun";
    /** elapsedRealtime at which the fetch began. */
    public static long fetchStartTime;
    /** The black box got and how it was got (1: from FMAgent.onEvent). */
    public static volatile Pair<String, Integer> blackBoxResult;
    /** Set once the callbacks were answered, by the fetch or by the timeout. */
    public static final AtomicBoolean answered = new AtomicBoolean(false);
    /** The value the callbacks were answered with. */
    public static volatile String answeredValue;
    /** Callbacks waiting for the black box. */
    public static final CopyOnWriteArrayList<BlackBoxCallback> callbacks = new CopyOnWriteArrayList<>();

    private TongDunBlackBox() {
    }

    /** The black box got so far, or "" when none yet. */
    public static String currentBlackBox() {
        Pair<String, Integer> got = blackBoxResult;
        return got == null || got.first == null ? "" : got.first;
    }

    public interface BlackBoxCallback {
        void onResult(String blackBox);
    }
}
