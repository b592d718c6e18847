/*
 * A coroutine tied to a thread that waits for it to finish. When it completes, it unparks that
 * thread.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.EventLoop

class BlockingCoroutine<T>(
    context: CoroutineContext,
    @JvmField val thread: Thread,
    private val eventLoop: EventLoop?
) : AbstractCoroutine<T>(context, true, true) {
    /**
     * Marked as scoped.
     */
    override val isScopedCoroutine: Boolean get() = true

    /**
     * No unpark happens when completion runs on the waiting thread itself.
     */
    override fun afterCompletion(state: Any?) {
        // wake up blocked thread
        if (Thread.currentThread() != thread)
            LockSupport.unpark(thread)
    }
}
