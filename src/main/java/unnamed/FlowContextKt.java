/*
 * Throws IllegalArgumentException when the coroutine context holds a Job element; the message
 * includes the whole context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Job;

/**
 * Checks that a flow context contains no job.
 */
public final class FlowContextKt {

    public static final void ensureNoJob(CoroutineContext coroutineContext) {
        // Looks up the element stored under Job.Key; null means no job.
        boolean hasNoJob = coroutineContext.get(Job.Key) == null;
        if (hasNoJob) {
            return;
        }
        throw new IllegalArgumentException(("Flow context cannot contain job in it. Had " + coroutineContext).toString());
    }
}
