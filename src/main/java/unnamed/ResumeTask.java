/*
 * Runnable that resumes a waiting coroutine with Unit when run, using resumeUndispatched on the
 * given dispatcher so a continuation already on that dispatcher continues in place instead of
 * being dispatched again.
 */
package unnamed;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

import org.jetbrains.annotations.NotNull;

public final class ResumeTask implements Runnable {
    public final CancellableContinuation<Unit> continuation;
    public final CoroutineDispatcher dispatcher;

    public ResumeTask(@NotNull CoroutineDispatcher dispatcher, @NotNull CancellableContinuation<? super Unit> cancellableContinuation) {

        this.dispatcher = dispatcher;
        // The cast holds because this continuation is only ever resumed with Unit.INSTANCE.
        @SuppressWarnings("unchecked")
        CancellableContinuation<Unit> coroutine = (CancellableContinuation<Unit>) cancellableContinuation;
        this.continuation = coroutine;
    }

    @Override
    public void run() {
        this.continuation.resumeUndispatched(this.dispatcher, Unit.INSTANCE);
    }
}
