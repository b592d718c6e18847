/*
 * Adapts a Future to a kotlinx coroutines DisposableHandle: dispose cancels the future, and
 * toString wraps the future's own text in brackets.
 */
package unnamed;

import java.util.concurrent.Future;

import kotlinx.coroutines.DisposableHandle;

import org.jetbrains.annotations.NotNull;

public final class DisposableFutureHandle implements DisposableHandle {
    public final Future<?> future;


    public DisposableFutureHandle(@NotNull Future<?> future) {
        this.future = future;
    }

    @Override
    public void dispose() {
        // false lets a task that is already running go on without interruption; cancel has no
        // effect on a future that is already done.
        this.future.cancel(false);
    }

    @Override
    @NotNull
    public String toString() {
        return StringBuilders2.create("DisposableFutureHandle[").append(this.future).append(']').toString();
    }
}
