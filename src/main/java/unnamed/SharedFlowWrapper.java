/*
 * Wraps a SharedFlow, passing collect and the replay cache straight to the source, while declaring
 * itself a CancellableFlow and a FusibleFlow. Fusing goes through SharedFlowKt.fuseSharedFlow with
 * this wrapper, not the source.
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
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.internal.FusibleFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SharedFlowWrapper<T> implements SharedFlow<T>, CancellableFlow<T>, FusibleFlow<T> {
    /**
     * Receives every call except fuse.
     */
    public final SharedFlow<? extends T> source;
    
    public SharedFlowWrapper(@NotNull SharedFlow<? extends T> source) {
        this.source = source;
    }
    
    @Override
    @InternalCoroutinesApi
    @Nullable
    public Object collect(@NotNull FlowCollector collector, @NotNull Continuation continuation) {
        return source.collect(collector, continuation);
    }
    
    @Override
    @NotNull
    public Flow<T> fuse(@NotNull CoroutineContext context, int capacity, @NotNull BufferOverflow onBufferOverflow) {
        return SharedFlowKt.fuseSharedFlow(this, context, capacity, onBufferOverflow);
    }
    
    @Override
    @NotNull
    public List<T> getReplayCache() {
        // The cast only changes the static element type; the list the source returns is handed
        // back unchanged.
        return (List<T>) source.getReplayCache();
    }
}
