/*
 * Runs a DeepRecursiveFunction by turning each recursive call into a suspension instead of a stack
 * frame. callRecursive stores the argument in value and the caller's continuation, then suspends.
 * resumeWith records the finished result and clears continuation. All four fields are shared state
 * that each call overwrites in turn. A call into a different DeepRecursiveFunction swaps
 * cachedBlock and wraps the continuation, so the previous block and caller come back when that
 * call completes.
 */
package unnamed

import kotlin.DeepRecursiveFunction
import kotlin.DeepRecursiveScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.oo00OoOOoo0

class DeepRecursiveCallScope<T, R>(block: suspend DeepRecursiveScope<T, R>.(T) -> R, value: T) :
    DeepRecursiveScope<T, R>(), Continuation<R> {
    var value: Any? = value

    @Suppress("UNCHECKED_CAST")
    var continuation: Continuation<Any?>? = this as Continuation<Any?>
    /**
     * result starts as oo00OoOOoo0 until a completion writes a Result.
     */
    var result: Result<Any?> = oo00OoOOoo0

    @Suppress("UNCHECKED_CAST")
    var cachedBlock = block as suspend DeepRecursiveScope<*, *>.(Any?) -> Any?

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun resumeWith(value: Result<R>) {
        // A null continuation marks that the outermost call has finished and result holds its
        // Result.
        continuation = null
        result = value
    }

    override suspend fun callRecursive(value: T): R {
        // store the argument and the continuation, then suspend
        return suspendCoroutineUninterceptedOrReturn {
            @Suppress("UNCHECKED_CAST")
            continuation = it as Continuation<Any?>
            this.value = value
            // Returning COROUTINE_SUSPENDED leaves the caller's frame off the thread stack; its
            // answer arrives later through the stored continuation.
            COROUTINE_SUSPENDED
        }
    }

    override suspend fun <U, S> callRecursive(function: DeepRecursiveFunction<U, S>, value: U): S {
        return suspendCoroutineUninterceptedOrReturn { cont ->
            @Suppress("UNCHECKED_CAST")
            val functionBlock = function.block as suspend DeepRecursiveScope<*, *>.(Any?) -> Any?
            val previousBlock = cachedBlock
            // This is an identity check, so the same block reuses cont directly without a wrapper.
            if (functionBlock !== previousBlock) {
                cachedBlock = functionBlock
                @Suppress("UNCHECKED_CAST")
                val previousContinuation = cont as Continuation<Any?>
                // once the other function's call completes, go back to the previous block and continuation
                continuation = Continuation<Any?>(EmptyCoroutineContext) {
                    cachedBlock = previousBlock
                    continuation = previousContinuation
                    result = it
                }
            } else {
                @Suppress("UNCHECKED_CAST")
                continuation = cont as Continuation<Any?>
            }
            // The argument is stored for whichever block cachedBlock now names.
            this.value = value
            COROUTINE_SUSPENDED
        }
    }
}
