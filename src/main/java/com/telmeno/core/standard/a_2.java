package com.telmeno.core.standard;

import java.util.concurrent.atomic.AtomicIntegerArray;

/** Compliance record of which required SDK checks the app has called (0: checkAppUnusable). */
public final class a_2 {
    private static final AtomicIntegerArray CALLED = new AtomicIntegerArray(4);

    private a_2() {
    }

    /** Records that check {@code kind} was called. */
    public static void a(int kind) {
        CALLED.set(kind, 1);
    }

    /** Whether check {@code kind} has been called. */
    public static boolean b(int kind) {
        return CALLED.get(kind) == 1;
    }
}
