/*
 * Runs tasks that a thread pool rejects on a fallback pool kept in ThreadUtils.
 */
package unnamed

import com.garsafen.base.utils.ThreadUtils
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.RejectedExecutionHandler
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

object ThreadPoolRejectHandler : RejectedExecutionHandler {

    // Rejected tasks run on a backup pool that is created on first use
    override fun rejectedExecution(r: Runnable, executor: ThreadPoolExecutor) {
        // Locking on ThreadUtils makes the null check and the creation one step, so concurrent
        // rejections build only one pool.
        synchronized(ThreadUtils) {
            if (ThreadUtils.threadPool == null) {
                ThreadUtils.taskQueue = LinkedBlockingQueue()
                ThreadUtils.threadPool = ThreadPoolExecutor(
                    5,
                    5,
                    3,
                    TimeUnit.SECONDS,
                    ThreadUtils.taskQueue,
                    ThreadUtils.threadFactory
                )
                // With timeout allowed, all five threads end after 3 idle seconds. The
                // LinkedBlockingQueue has no explicit bound.
                ThreadUtils.threadPool?.allowCoreThreadTimeOut(true)
            }
        }
        ThreadUtils.threadPool?.execute(r)
    }

}
