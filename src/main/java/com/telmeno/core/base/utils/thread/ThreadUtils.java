package com.telmeno.core.base.utils.thread;

import android.os.Handler;
import android.os.Looper;

/** The SDK's thread hops: the UI thread (now or later) and a shared worker thread. */
public final class ThreadUtils {
    private static final Handler UI = new Handler(Looper.getMainLooper());

    private ThreadUtils() {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** Runs at once when called on the UI thread, else posts it there. */
    public static void runInUIThread(Runnable task) {
        runInUIThread(task, true);
    }

    /** runNowOnUiThread false always posts, so the task runs after the caller's frame. */
    public static void runInUIThread(Runnable task, boolean runNowOnUiThread) {
        if (runNowOnUiThread && isMainThread()) {
            task.run();
        } else {
            UI.post(task);
        }
    }

    public static void runInUIThreadDelayed(Runnable task, long delayMillis) {
        UI.postDelayed(task, delayMillis);
    }

    public static void removeFromUIThread(Runnable task) {
        UI.removeCallbacks(task);
    }

    public static void runInGlobalWorkThread(Runnable task) {
        CommonCachedExecutors.runInThread(task);
    }
}
