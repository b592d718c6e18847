package com.garsafen.base.utils

import unnamed.ThreadPoolRejectHandler
import java.util.concurrent.BlockingQueue
import java.util.concurrent.ExecutorService
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * The app's shared background executor: up to 10 threads handed tasks directly; a task that finds
 * them all busy goes to ThreadPoolRejectHandler, which runs it on the backup pool below.
 */
object ThreadUtils {
    private val threadCount = AtomicInteger()

    @JvmField
    val threadFactory = ThreadFactory { r -> Thread(r, "base-thread-" + threadCount.incrementAndGet()) }

    @JvmField
    val executor: ExecutorService = ThreadPoolExecutor(
        2, 10, 30, TimeUnit.SECONDS, SynchronousQueue(), threadFactory, ThreadPoolRejectHandler
    )

    /** Backup pool and its queue, created by ThreadPoolRejectHandler on the first rejection. */
    @JvmField
    var threadPool: ThreadPoolExecutor? = null

    @JvmField
    var taskQueue: BlockingQueue<Runnable>? = null

    fun getExecutor(): ExecutorService = executor
}
