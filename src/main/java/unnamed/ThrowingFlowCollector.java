/*
 * A flow collector whose emit throws the stored throwable as it is, checked or not, so collecting
 * any flow that emits a value into it fails with that throwable.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ThrowingFlowCollector implements FlowCollector<Object> {

    @NotNull
    public final Throwable throwable;

    public ThrowingFlowCollector(@NotNull Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    @Nullable
    public Object emit(@Nullable Object value, @NotNull Continuation<? super Unit> continuation) {
        // sneakyThrow never returns; the throw here lets emit end without a return statement.
        throw sneakyThrow(this.throwable);
    }

    // Rethrows any throwable without declaring it as a checked exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked exception passes through without being
        // wrapped.
        throw (T) thrown;
    }
}
