/*
 * Job whose childCancelled always returns false, so a failing or cancelled child does not cancel
 * this job.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NonCancellableChildJob extends JobImpl {
    public NonCancellableChildJob(@Nullable Job job) {
        super(job);
    }

    @Override
    public boolean childCancelled(@NotNull Throwable cause) {
        return false; // non-cancellable
    }
}
