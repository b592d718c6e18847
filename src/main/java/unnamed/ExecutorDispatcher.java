package unnamed;

import java.util.concurrent.Executor;

import kotlinx.coroutines.ExecutorCoroutineDispatcherBase;

import org.jetbrains.annotations.NotNull;

/**
 * Coroutine dispatcher that runs its work on a supplied Executor.
 */
public final class ExecutorDispatcher extends ExecutorCoroutineDispatcherBase {
    @NotNull
    public final Executor executor;

    @Override
    @NotNull
    public Executor getExecutor() {
        return this.executor;
    }

    public ExecutorDispatcher(@NotNull Executor executor2) {
        this.executor = executor2;
        // Called after the field is assigned because the base initializer reads the executor
        // through getExecutor(); calling it earlier would see null.
        initFutureCancellation$kotlinx_coroutines_core();
    }
}
