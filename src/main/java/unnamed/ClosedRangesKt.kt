/*
 * Range builders plus a step check. Comparable values get a ClosedComparableRange, Double uses the
 * library builder, and Float builds a FloatRange cast to ClosedFloatingPointRange.
 */
package unnamed

import kotlin.SinceKotlin
import kotlin.ranges.ClosedFloatingPointRange
import kotlin.ranges.ClosedRange
import kotlin.ranges.rangeTo as closedDoubleRange

public fun checkStepIsPositive(isPositive: Boolean, step: Number) {
    // A false isPositive throws IllegalArgumentException whose message includes the step.
    require(isPositive) { "Step must be positive, was: $step." }
}

public operator infix fun <T : Comparable<T>> T.rangeTo(that: T): ClosedRange<T> = ClosedComparableRange(this, that)

@SinceKotlin("1.1")
public operator infix fun Double.rangeTo(that: Double): ClosedFloatingPointRange<Double> = this.closedDoubleRange(that)

@SinceKotlin("1.1")
public operator infix fun Float.rangeTo(that: Float): ClosedFloatingPointRange<Float> = @Suppress("UNCHECKED_CAST") (FloatRange(this, that) as ClosedFloatingPointRange<Float>)
