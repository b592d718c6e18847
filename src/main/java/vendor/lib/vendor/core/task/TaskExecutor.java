/*
 * A single static pool that is shared by every caller runs each non-null PendingTask off the
 * calling thread.
 */
package vendor.lib.vendor.core.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs PendingTasks on a background pool. */
public final class TaskExecutor {
    /**
     * Threads are created on demand and reused while idle, so a task never waits behind a fixed
     * number of workers.
     */
    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    private TaskExecutor() {
    }

    public static void execute(PendingTask task) {
        // A null task is silently ignored.
        if (task != null) {
            POOL.execute(task);
        }
    }
}
