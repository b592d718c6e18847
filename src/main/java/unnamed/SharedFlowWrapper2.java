/*
 * Wraps an upstream SharedFlow. Each collector is wrapped in a SubscribedFlowCollector together
 * with the stored block before it is handed to upstream.collect. getReplayCache reads straight
 * from the upstream flow, so the wrapper keeps no state beyond the two fields.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SubscribedFlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SharedFlowWrapper2<T> implements SharedFlow<T> {
    public final Function2<FlowCollector<? super T>, Continuation<? super Unit>, Object> block;
    public final SharedFlow<T> upstream;

    @Override // kotlinx.coroutines.flow.SharedFlow
    @NotNull
    public List<T> getReplayCache() {
        return this.upstream.getReplayCache();
    }

    @Override // kotlinx.coroutines.flow.Flow, kotlinx.coroutines.flow.SharedFlow
    @Nullable
    public Object collect(@NotNull FlowCollector collector, @NotNull Continuation continuation) {
        Object collect = this.upstream.collect(new SubscribedFlowCollector(collector, this.block), continuation);
        // COROUTINE_SUSPENDED is returned unchanged so the caller suspends. Any other result is
        // replaced by Unit.
        return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }

    /**
     * The unchecked casts only narrow the generic types to match the fields. Both arguments are
     * stored as passed.
     */
    public SharedFlowWrapper2(@NotNull SharedFlow<? extends T> sharedFlow, @NotNull Function2<? super FlowCollector<? super T>, ? super Continuation<? super Unit>, ? extends Object> function2) {
        this.upstream = (SharedFlow<T>) sharedFlow;
        this.block = (Function2<FlowCollector<? super T>, Continuation<? super Unit>, Object>) (Function2) function2;
    }
}
