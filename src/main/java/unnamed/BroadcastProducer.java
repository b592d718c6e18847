/*
 * Broadcast coroutine whose producer block is created in the constructor but not run until start;
 * onStart launches it cancellably, and openSubscription registers a subscriber before triggering
 * that start.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.BroadcastChannel;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.intrinsics.CancellableKt;

import org.jetbrains.annotations.NotNull;

public final class BroadcastProducer<E> extends BroadcastCoroutineBase<E> {
    public final Continuation<Unit> coroutine;

    public BroadcastProducer(@NotNull CoroutineContext coroutineContext, @NotNull BroadcastChannel<E> broadcastChannel, @NotNull Function2<? super ProducerScope<? super E>, ? super Continuation<? super Unit>, ? extends Object> function) {
        super(coroutineContext, broadcastChannel, false);
        // The instance is passed both as the block's receiver scope and as its completion, so the
        // block runs against this broadcast and its end completes it.
        this.coroutine = IntrinsicsKt__IntrinsicsJvmKt.createCoroutineUnintercepted(function, this, this);
    }

    @Override
    public void onStart() {
        CancellableKt.startCoroutineCancellable(this.coroutine, this);
    }

    @Override
    @NotNull
    public ReceiveChannel<E> openSubscription() {
        ReceiveChannel<E> openSubscription = this.broadcastChannel.openSubscription();
        // Opening the subscription before start() means elements sent as soon as the block runs
        // reach this subscriber; start() has no further effect once the coroutine has started.
        start();
        return openSubscription;
    }
}
