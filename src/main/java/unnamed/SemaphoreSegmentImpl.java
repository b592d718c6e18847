/*
 * A kotlinx semaphore segment whose slots array holds SemaphoreKt.SEGMENT_SIZE entries, the same
 * count getMaxSlots reports, so the two sizes agree; toString prints the id and hashCode.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlinx.coroutines.internal.Segment;
import kotlinx.coroutines.sync.SemaphoreKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SemaphoreSegmentImpl extends Segment<SemaphoreSegmentImpl> {

    @NotNull
    public AtomicReferenceArray slots = new AtomicReferenceArray<>(SemaphoreKt.SEGMENT_SIZE);

    /**
     * id, prev and pointers go unchanged to the Segment constructor.
     */
    public SemaphoreSegmentImpl(long id, @Nullable SemaphoreSegmentImpl prev, int pointers) {
        super(id, prev, pointers);
    }

    @Override
    public int getMaxSlots() {
        return SemaphoreKt.SEGMENT_SIZE;
    }

    @Override
    @NotNull
    public String toString() {
        return StringBuilderStart.of("SemaphoreSegment[id=").append(getId()).append(", hashCode=").append(hashCode())
                .append(']').toString();
    }
}
