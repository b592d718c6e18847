package unnamed

import kotlin.SinceKotlin
import kotlin.ranges.ClosedFloatingPointRange
import kotlin.ranges.ClosedRange

public fun checkStepIsPositive(isPositive: Boolean, step: Number) {
    // require throws IllegalArgumentException when isPositive is false, e.g. for step 0 or -2.
    require(isPositive) { "Step must be positive, was: $step." }
}

public operator infix fun <T : Comparable<T>> T.rangeTo(that: T): ClosedRange<T> = ClosedComparableRange(this, that)

@SinceKotlin("1.1")
public operator infix fun Double.rangeTo(that: Double): ClosedFloatingPointRange<Double> = DoubleClosedRange(this, that)

@SinceKotlin("1.1")
public operator infix fun Float.rangeTo(that: Float): ClosedFloatingPointRange<Float> = FloatRange(this, that)
