package unnamed;

import com.annimon.stream.iterator.PrimitiveIterator;

/**
 * Walks the longs of a LongArrayCollector by absolute position, from 0 up to size(). The position
 * never resets.
 */
public class PackedLongIterator extends PrimitiveIterator.OfLong {
    public long position = 0L;
    public final LongArrayCollector source;


    public PackedLongIterator(LongArrayCollector source)
    {
        super();
        this.source = source;
    }

    @Override
    public boolean hasNext()
    {
        // size() is read again on every call, so values added after the iterator was created are
        // still visited.
        return this.position < this.source.size();
    }

    @Override
    public long nextLong()
    {
        SegmentedList buffer = this.source;
        long index = this.position;
        this.position = 1L + index;
        int segment = buffer.segmentIndexOf(index);

        // The first segment is read directly while only one exists; otherwise index relative to the segment start
        return buffer.currentIndex == 0 && segment == 0 ? ((long[]) buffer.currentSegment)[(int) index]
                : ((long[][]) buffer.segments)[segment][(int) (index - buffer.segmentOffsets[segment])];
    }
}
