/*
 * Read-only wrapper around another StateFlow: value, replay cache and collection all pass straight
 * to the delegate, and the wrapper keeps no state of its own. It also implements CancellableFlow
 * and FusibleFlow, so coroutine operators can treat it like a built-in state flow. fuse passes the
 * request to StateFlowKt.fuseStateFlow with this wrapper as the source.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.InternalCoroutinesApi;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.CancellableFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.internal.FusibleFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StateFlowDelegate<T> implements StateFlow<T>, CancellableFlow<T>, FusibleFlow<T> {
    public final StateFlow<? extends T> delegate;

    public StateFlowDelegate(@NotNull StateFlow<? extends T> delegate) {
        this.delegate = delegate;
    }

    @Override
    @NotNull
    public List<T> getReplayCache() {
        // The unchecked cast widens List<? extends T> to List<T>; callers must only read from the
        // list.
        return (List<T>) this.delegate.getReplayCache();
    }

    @Override
    @NotNull
    public Flow<T> fuse(@NotNull CoroutineContext coroutineContext, int i, @NotNull BufferOverflow bufferOverflow) {
        return StateFlowKt.fuseStateFlow(this, coroutineContext, i, bufferOverflow);
    }

    @Override
    @InternalCoroutinesApi
    @Nullable
    public Object collect(@NotNull FlowCollector flowCollector, @NotNull Continuation continuation) {
        // Collection runs entirely on the delegate, so collectors see the delegate's values as
        // they change.
        return this.delegate.collect(flowCollector, continuation);
    }

    @Override
    public T getValue() {
        return this.delegate.getValue();
    }
}
