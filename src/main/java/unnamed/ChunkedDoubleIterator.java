package unnamed;

import com.annimon.stream.iterator.PrimitiveIterator;

/**
 * Callers must check hasNext() before nextDouble(), which reads by index.
 */
public class ChunkedDoubleIterator extends PrimitiveIterator.OfDouble {

	public final DoubleArrayCollector source;
	public long position = 0L;

	public ChunkedDoubleIterator(DoubleArrayCollector list) {
		this.source = list;
	}

	@Override
	public boolean hasNext() {
		return position < source.size();
	}

	@Override
	public double nextDouble() {
		SegmentedList buffer = this.source;
		long index = this.position;
		// The position advances before the read, so it has already moved even if the read throws.
		this.position = 1L + index;
		int chunk = buffer.segmentIndexOf(index);
		// With a single chunk the element is read from the current chunk, otherwise from the spine
		return buffer.currentIndex == 0 && chunk == 0 ? ((double[]) buffer.currentSegment)[(int) index]
				: ((double[][]) buffer.segments)[chunk][(int) (index - buffer.segmentOffsets[chunk])];
	}
	
}
