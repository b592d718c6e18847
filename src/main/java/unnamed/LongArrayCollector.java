/*
 * Collects long values into a segmented list of long arrays. It accepts values as a LongConsumer
 * and iterates them through PackedLongIterator.
 */
package unnamed;

import com.annimon.stream.function.LongConsumer;

import java.util.Iterator;

public class LongArrayCollector extends SegmentedList<Long, long[], LongConsumer> implements LongConsumer {

    @Override
    public long[][] newSegmentArray(int size) {
        return new long[size][];
    }

    @Override
    public long[] newSegment(int size) {
        return new long[size];
    }

    @Override
    public int segmentLength(long[] segment) {
        return segment.length;
    }

    @Override
    public void accept(long value) {
        // The inherited moveToNextSegment runs before every store at currentCount in
        // currentSegment.
        moveToNextSegment();
        currentSegment[currentCount++] = value;
    }

    @Override
    public Iterator<Long> iterator() {
        return new PackedLongIterator(this);
    }
}
