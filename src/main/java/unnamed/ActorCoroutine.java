/*
 * Runs an actor coroutine whose channel is cancelled along with the coroutine. Uncaught failures
 * are reported through the context's coroutine exception handler.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.ExceptionsKt;
import kotlinx.coroutines.channels.ActorScope;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelCoroutine;
import kotlinx.coroutines.channels.ReceiveChannel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ActorCoroutine<E> extends ChannelCoroutine<E> implements ActorScope<E> {
    public ActorCoroutine(@NotNull CoroutineContext coroutineContext, @NotNull Channel<E> channel, boolean z) {
        super(coroutineContext, channel, true, z);
    }

    @Override
    public boolean handleJobException(@NotNull Throwable th) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), th);
        // Returning true tells the job machinery that the exception has been handled here.
        return true;
    }

    @Override
    public void onCancelling(@Nullable Throwable th) {
        ReceiveChannel<E> receiveChannel = get_channel();
        // A null cause is passed on as null, so the channel is cancelled without a specific cause.
        if (th == null) {
            th = null;
        } else if (!(th instanceof CancellationException)) {
            // A cause that is not a CancellationException is wrapped so the channel gets the type
            // it accepts. For example, an IllegalStateException on this class becomes a
            // CancellationException reading "ActorCoroutine was cancelled" with the original as
            // its cause.
            th = ExceptionsKt.CancellationException(DebugStringsKt.getClassSimpleName(this) + " was cancelled", th);
        }
        receiveChannel.cancel((CancellationException) th);
    }
}
