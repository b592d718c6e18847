/*
 * Flow whose collection runs a stored suspending block with the given collector and continuation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.AbstractFlow;
import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Flow that implements [collectSafely] by invoking the given `block`.
 */
public final class SafeFlow<T> extends AbstractFlow<T> {
    public final Function2<FlowCollector<? super T>, Continuation<? super Unit>, Object> block;

    public SafeFlow(
            @NotNull
            Function2<? super FlowCollector<? super T>, ? super Continuation<? super Unit>, ?> block
    ) {
        super();
        // The double cast only changes the generic type so the block fits the field's exact
        // signature; it is the same object.
        this.block = (Function2<FlowCollector<? super T>, Continuation<? super Unit>, Object>) (Function2) block;
    }

    @Nullable
    @Override
    public Object collectSafely(
            @NotNull FlowCollector<? super T> collector,
            @NotNull Continuation<? super Unit> continuation
    ) {
        Object rslt = block.invoke(collector, continuation);
        // When the block suspends, the suspension marker is passed up so the caller suspends too;
        // any other result means the block finished, and Unit is returned instead of that result.
        if (rslt == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return rslt;
        } else {
            return Unit.INSTANCE;
        }
    }
}
