package vendor.lib.vendor.core.task;

/** Work queued to run off the main thread through TaskExecutor (MultiTaskRunnable). */
public interface PendingTask extends Runnable {
}
