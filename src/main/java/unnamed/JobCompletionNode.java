/*
 * A single job completion handler whose kind field, fixed by the constructor used, selects what
 * invoke does. Kind 0 cancels a Future. Kind 1 calls a function with the completion cause. Kind 2
 * resumes an awaiting continuation with the job's value or failure. Kind 3 resumes a plain
 * continuation with Unit. toString labels the node by the same kind, so the target's type and the
 * kind must always match.
 */
package unnamed;

import java.util.concurrent.Future;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobNode;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.JobSupportKt;

// Completion handler of a job; the kind selects what runs when the job completes.
public final class JobCompletionNode extends JobNode<Job> {

    /**
     * 0 = Future, 1 = Function1, 2 = CancellableContinuationImpl on a JobSupport job, 3 =
     * Continuation; invoke casts target according to this value.
     */
    public final int kind;
    public final Object target;


    public JobCompletionNode(Job job, Future target) {
        super(job);
        this.kind = 0;
        this.target = target;
    }

    public JobCompletionNode(Job job, Function1 onComplete) {
        super(job);
        this.kind = 1;
        this.target = onComplete;
    }

    public JobCompletionNode(Job job, Continuation target) {
        super(job);
        this.kind = 3;
        this.target = target;
    }

    /**
     * Kind 2 requires a JobSupport job because invoke reads that job's internal state.
     */
    public JobCompletionNode(JobSupport job, CancellableContinuationImpl target) {
        super(job);
        this.kind = 2;
        this.target = target;
    }

    @Override
    public void invoke(Throwable cause) {
        switch (kind) {
            // cancel(false) does not interrupt the future's task if it is already running.
            case 0:
                ((Future<?>) target).cancel(false);
                break;
            // The callback receives the completion cause unchanged, which may be null.
            case 1:
                ((Function1<Throwable, Unit>) target).invoke(cause);
                break;
            case 2:
                final Object state = ((JobSupport) job).getState$kotlinx_coroutines_core();
                // An exceptionally completed job resumes the waiter with a failure carrying its
                // cause; otherwise the state is unboxed into the result value.
                if (state instanceof CompletedExceptionally) {
                    ((CancellableContinuationImpl<?>) target).resumeWith(
                            ResultKt.createFailure(((CompletedExceptionally) state).cause));
                } else {
                    ((CancellableContinuationImpl<?>) target).resumeWith(
                            JobSupportKt.unboxState(state));
                }
                break;
            // Covers kind 3 and ignores the cause, resuming with Unit.
            default:
                ((Continuation<Unit>) target).resumeWith(Unit.INSTANCE);
                break;
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                return "CancelFutureOnCompletion[" + target + ']';
            case 1:
                // Unlike the other kinds, this label shows the node's own class name and hex
                // address rather than the target.
                return "InvokeOnCompletion[" +
                        DebugStringsKt.getClassSimpleName(this) + '@' +
                        DebugStringsKt.getHexAddress(this) + ']';
            case 2:
                return "ResumeAwaitOnCompletion[" + target + ']';
            default:
                return "ResumeOnCompletion[" + target + ']';
        }

    }
}
