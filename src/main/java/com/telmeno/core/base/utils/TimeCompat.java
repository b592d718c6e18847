package com.telmeno.core.base.utils;

/** Keeps the offset between the server's clock (from the login reply) and the device's clock. */
public final class TimeCompat {
    private static volatile long serverOffset;

    private TimeCompat() {
    }

    public static void updateCurrentTime(long serverTimeMillis) {
        if (serverTimeMillis > 0) {
            serverOffset = serverTimeMillis - System.currentTimeMillis();
        }
    }
}
