/*
 * Collects primitive doubles into a SegmentedList of double arrays. It supplies the array
 * factories and segment lengths the base class needs, and iterates the stored values as boxed
 * Double.
 */
package unnamed;

import com.annimon.stream.function.DoubleConsumer;

import java.util.Iterator;

public class DoubleArrayCollector extends SegmentedList<Double, double[], DoubleConsumer> implements DoubleConsumer {
    @Override
    public double[][] newSegmentArray(int i) {
        return new double[i][];
    }

    @Override
    public double[] newSegment(int i) {
        return new double[i];
    }

    @Override
    public int segmentLength(double[] segment) {
        return segment.length;
    }

    @Override
    public Iterator<Double> iterator() {
        return new ChunkedDoubleIterator(this);
    }

    @Override
    public void accept(double t) {
        // Called before every store, so the write lands in whichever segment and slot the base
        // class makes current.
        moveToNextSegment();
        currentSegment[currentCount++] = t;
    }
}
