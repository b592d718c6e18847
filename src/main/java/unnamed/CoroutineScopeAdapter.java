/*
 * kotlinx.coroutines scope coroutine whose behavior depends on a mode. In mode 0, childCancelled
 * returns false, so a failing child does not cancel this coroutine, much as in a supervisor scope.
 * In mode 1, afterResume installs the continuation's thread-context elements around resuming it.
 * Other modes keep the base behavior.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class CoroutineScopeAdapter<T> extends ScopeCoroutine<T> {
    public final int mode;

    public CoroutineScopeAdapter(CoroutineContext coroutineContext, Continuation continuation, int i) {
        super(coroutineContext, continuation);
        this.mode = i;
    }

    @Override
    public boolean childCancelled(Throwable th) {
        switch (this.mode) {
            case 0:
                return false;
            default:
                return super.childCancelled(th);
        }
    }

    @Override
    public void afterResume(Object obj) {
        switch (this.mode) {
            case 1:
                obj = CompletionStateKt.recoverResult(obj, this.uCont);
                CoroutineContext context = this.uCont.getContext();
                // The context elements are installed before resuming, and the finally block
                // restores the previous state even if resumeWith throws.
                Object updateThreadContext = ThreadContextKt.updateThreadContext(context, null);
                try {
                    this.uCont.resumeWith(obj);
                    return;
                } finally {
                    ThreadContextKt.restoreThreadContext(context, updateThreadContext);
                }
            default:
                super.afterResume(obj);
                return;
        }
    }
}
