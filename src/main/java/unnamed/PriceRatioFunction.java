package unnamed;

import com.annimon.stream.function.Function;

/**
 * Ratio of the second value to the first one, or 0 when the first one is 0.
 */
public final class PriceRatioFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        // Needs at least two elements and returns values[1] / values[0]; for example, {4, 10}
        // gives 2.5.
        long[] values = (long[]) obj;
        return values[0] == 0 ? Double.valueOf(0.0d) : Double.valueOf(((double) values[1]) / ((double) values[0]));
    }
}
