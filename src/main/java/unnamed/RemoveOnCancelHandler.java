/*
 * Cancellation handler that removes its node from a lock-free linked list when either invoke
 * overload is called.
 */
package unnamed;

import kotlin.Unit;

import kotlinx.coroutines.BeforeResumeCancelHandler;
import kotlinx.coroutines.internal.LockFreeLinkedListNode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RemoveOnCancelHandler extends BeforeResumeCancelHandler {
    public final LockFreeLinkedListNode node;

    public RemoveOnCancelHandler(@NotNull LockFreeLinkedListNode node) {
        this.node = node;
    }

    @Override
    public Object invoke(Object cause) {
        Throwable t = (Throwable) cause;
        node.remove();
        // Unit is returned to satisfy the Kotlin function-type signature, which expects a value.
        return Unit.INSTANCE;
    }

    @NotNull
    @Override
    public String toString() {
        // Renders as RemoveOnCancel[...] around the node's own toString output.
        return StringBuilderHelper.create("RemoveOnCancel[").append(node).append(']').toString();
    }

    @Override
    public void invoke(@Nullable Throwable cause) {
        node.remove();
    }
}
