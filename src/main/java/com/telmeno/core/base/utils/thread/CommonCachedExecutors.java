package com.telmeno.core.base.utils.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The SDK's cached thread pool for background work (cache reads, file writes). */
public final class CommonCachedExecutors {
    private static final ExecutorService POOL = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "scenesdk-worker");
        t.setDaemon(true);
        return t;
    });

    private CommonCachedExecutors() {
    }

    public static ExecutorService getInstance() {
        return POOL;
    }

    public static void runInThread(Runnable task) {
        POOL.execute(task);
    }
}
