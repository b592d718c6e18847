/*
 * Closed float interval from start to endInclusive for Kotlin code that expects a
 * ClosedFloatingPointRange, with raw Comparable values unboxed through Number.
 */
package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FloatRange implements ClosedFloatingPointRange {
    final public float start;

    final public float endInclusive;

    public FloatRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    /**
     * Checks whether the specified [value] belongs to this range.
     */
    @Override
    public boolean contains(Comparable value) {
        // A non-Number argument throws ClassCastException here; both bounds are inclusive, so 1..2
        // contains 2.
        Number value_ = (Number) value;
        return value_.floatValue() >= start && value_.floatValue() <= endInclusive;
    }

    /**
     * Checks whether this range is empty.
     */
    @Override
    public boolean isEmpty() {
        // Written as a negation so that a NaN bound also makes the range empty.
        return !(start <= endInclusive);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // All empty ranges equal each other, so 2..1 equals 5..3, and hashCode returns -1 for
        // every empty range to stay consistent with this.
        return other instanceof FloatRange &&
                (isEmpty() && ((FloatRange) other).isEmpty() ||
                        start == ((FloatRange) other).start && endInclusive == ((FloatRange) other).endInclusive);
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : 31 * Float.valueOf(start).hashCode() + Float.valueOf(endInclusive).hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return start + ".." + endInclusive;
    }

    @Override
    public boolean lessThanOrEquals(Comparable o, Comparable o2) {
        return ((Number) o).floatValue() <= ((Number) o2).floatValue();
    }

    @Override
    public Comparable getEndInclusive() {
        return this.endInclusive;
    }

    @Override
    public Comparable getStart() {
        return this.start;
    }
}
