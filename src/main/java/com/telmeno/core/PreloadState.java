package com.telmeno.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/** Start-up preload state: whether the preload has started, the tasks waiting for it, and the TongDun timeout the attribution answer gives. */
public final class PreloadState {
    public static final AtomicBoolean started = new AtomicBoolean(false);
    public static final List<Runnable> pendingList = new CopyOnWriteArrayList<>();
    public static volatile int tongDunTimeout;

    private PreloadState() {
    }

    public static void setTongDunTimeout(int timeout) {
        tongDunTimeout = timeout;
    }
}
