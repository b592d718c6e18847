/*
 * A closed range over Comparable values with value equality, in which every empty range equals
 * every other. Empty ranges also share the hash -1, so equals and hashCode stay consistent.
 */
package unnamed

import kotlin.ranges.ClosedRange

class ClosedComparableRange<T : Comparable<T>>(override val start: T, override val endInclusive: T) : ClosedRange<T> {
    override fun equals(other: Any?): Boolean {
        // For example 5..1 equals 9..2 because both are empty, while non-empty ranges need equal
        // bounds.
        return other is ClosedComparableRange<*> && (this.isEmpty() && other.isEmpty() || this.start == other.start && this.endInclusive == other.endInclusive)
    }

    override fun hashCode(): Int {
        return if (this.isEmpty()) -1 else 31 * this.start.hashCode() + this.endInclusive.hashCode()
    }

    override fun toString(): String {
        return "$start..$endInclusive"
    }
}
