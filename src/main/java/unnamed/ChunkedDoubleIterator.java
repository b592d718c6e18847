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
		ChunkedBuffer buffer = this.source;
		long index = this.position;
		// The position advances before the read, so it has already moved even if the read throws.
		this.position = 1L + index;
		int chunk = buffer.chunkFor(index);
		// With a single chunk the element is read from the current chunk, otherwise from the spine
		return buffer.spineIndex == 0 && chunk == 0 ? ((double[]) buffer.currentChunk)[(int) index]
				: ((double[][]) buffer.spine)[chunk][(int) (index - buffer.priorElementCount[chunk])];
	}
	
}
