/*
 * Returns the given cause unchanged, or, when it is null, a new JobCancellationException that
 * names the job.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobCancellationException;

public final class CancellationUtils {
    public static final Throwable wrapCancellation(Throwable cause, Job job) {
        return cause == null ? new JobCancellationException("Job was cancelled", null, job) : cause;
    }
}
