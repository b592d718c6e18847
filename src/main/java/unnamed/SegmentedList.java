/*
 * Holds elements in a chain of array segments, so growth allocates a new segment instead of
 * copying old elements. The segment table and start offsets are created only when the first
 * segment fills; from then on size, segmentIndexOf and toArray treat the list as full earlier
 * segments plus the first currentCount slots of the current one.
 */
package unnamed;

import java.util.Arrays;

public abstract class SegmentedList <E, T_ARR, T_CONS> implements Iterable<E> {
    public int currentCount;
    /**
     * This initializer calls the abstract newSegment while the superclass is still being built, so
     * implementations must not rely on their own instance fields.
     */
    public T_ARR currentSegment = newSegment(16);
    public int currentIndex;
    public T_ARR[] segments;
    /**
     * Entry k is the overall index where segment k starts.
     */
    public long[] segmentOffsets;

    public abstract T_ARR[] newSegmentArray(int size);
    public abstract int segmentLength(T_ARR segment);
    public abstract T_ARR newSegment(int capacity);

    public int segmentIndexOf(long ix) {
        if (currentIndex == 0) {
            if (ix < currentCount) // within the current segment
                return 0;
            else // outside of the current list
                throw new IndexOutOfBoundsException(Long.toString(ix));
        } // else we have several segments
        if (ix >= size()) // outside of the current list
            throw new IndexOutOfBoundsException(Long.toString(ix));
        // Linear scan for the first segment whose end passes ix; with segments of 16, 16 and 32 at
        // offsets 0, 16 and 32, ix 20 gives segment 1.
        for (int segment = 0; segment <= currentIndex; segment++) {
            if (ix < segmentOffsets[segment] + segmentLength(segments[segment]))
                return segment;
        }
        throw new IndexOutOfBoundsException(Long.toString(ix));
    }

    public void moveToNextSegment() {
        // Does nothing unless the current segment is full; a segment already allocated in the next
        // slot is reused as is.
        if (currentCount == segmentLength(currentSegment)) {
            initSegments();
            if (!(currentIndex + 1 < segments.length && segments[currentIndex + 1] != null)) {
                long nextOffset = getSegmentEnd() + 1;
                long segmentEnd = getSegmentEnd();
                // nextOffset is one past segmentEnd, and each new segment holds at least 16, so
                // the loop below adds exactly one segment.
                if (nextOffset > segmentEnd) {
                    initSegments(); // add one or several new segments

                    int nextIndex = currentIndex + 1;
                    while (nextOffset > segmentEnd) {
                        if (nextIndex >= segments.length) {
                            int newLength = segments.length * 2;
                            segments = Arrays.copyOf(segments, newLength);
                            segmentOffsets = Arrays.copyOf(segmentOffsets, newLength);
                        }

                        // Slot 1 gets 16 and slot k from 2 up gets 2 to the power k+3 (32, 64 and
                        // so on), capped at 2 to the 30.
                        int howMuch =
                                (nextIndex == 0 || nextIndex == 1)? 1 << 4 :
                                        1 << Math.min(4 + (nextIndex - 1), 30); // ~roughly following the growth curve
                        segments[nextIndex] = newSegment(howMuch);
                        segmentOffsets[nextIndex] = segmentOffsets[nextIndex - 1] + segmentLength(segments[nextIndex - 1]);
                        segmentEnd += howMuch;
                        nextIndex++;
                    }
                }
            }
            currentCount = 0;
            currentSegment = segments[++currentIndex];
        }
    }

    public long getSegmentEnd() {
        return (currentIndex == 0? segmentLength(currentSegment) :
                segmentOffsets[currentIndex] + segmentLength(segments[currentIndex]));
    }

    public T_ARR toArray() {
        long size = size();
        if (size >= 2147483639L)
            throw new IllegalArgumentException("Stream size exceeds max array size");

        T_ARR result = newSegment((int) size);
        long offset = 0;
        long u = offset + size();
        if (u > segmentLength(result) || u < offset)
            throw new IndexOutOfBoundsException("does not fit");

        if (currentIndex == 0)
            System.arraycopy(currentSegment, 0, result, 0, currentCount);
        else {
            int pos = 0;
            // Earlier segments are copied whole, which holds because moveToNextSegment only
            // advances from a full segment.
            for (int j = 0; j < currentIndex; j++) {
                System.arraycopy(segments[j], 0, result, pos, segmentLength(segments[j]));
                pos += segmentLength(segments[j]);
            }
            if (currentCount > 0)
                System.arraycopy(currentSegment, 0, result, pos, currentCount);
        }

        return result;
    }

    public final void initSegments() {
        if (segments == null) {
            segments = newSegmentArray(8);
            segmentOffsets = new long[8];
            segments[0] = currentSegment;
        }
    }

    public long size() {
        return (currentIndex == 0 ? currentCount :
                segmentOffsets[currentIndex] + currentCount);
    }
}
