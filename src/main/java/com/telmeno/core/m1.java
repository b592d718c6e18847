package com.telmeno.core;

import android.util.Pair;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/** TongDun black box state: when fetching began, the value got, the timeout flag and the callbacks waiting for it. */
public final class m1 {
    public static final String a = "xmscenesdk_USER_TongDun";
    /** elapsedRealtime at which the fetch began. */
    public static long g;
    /** The black box got and how it was got (1: from FMAgent.onEvent). */
    public static volatile Pair<String, Integer> f;
    /** Set once the wait has timed out. */
    public static final AtomicBoolean o00OOO00 = new AtomicBoolean(false);
    /** The value handed out at the timeout. */
    public static volatile String O0O;
    /** Callbacks waiting for the black box. */
    public static final CopyOnWriteArrayList<b> oo00OoOOoo0 = new CopyOnWriteArrayList<>();

    private m1() {
    }

    /** The black box got so far, or "" when none yet. */
    public static String oo00OoOOoo0() {
        Pair<String, Integer> got = f;
        return got == null || got.first == null ? "" : got.first;
    }

    public interface b {
        void onResult(String blackBox);
    }
}
