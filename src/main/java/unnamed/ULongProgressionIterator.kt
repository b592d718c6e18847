package unnamed

import kotlin.SinceKotlin

/**
 * An [Iterator] over a progression of values of type `ULong`.
 * @property step the number by which the value is incremented on each step.
 */
@SinceKotlin("1.3")
internal class ULongProgressionIterator(first: ULong, last: ULong, step: Long) : Iterator<ULong> {
    private val finalElement = last
    /**
     * Empty when step points away from last, for example first 5, last 3, step 1.
     */
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    /**
     * Negative steps wrap: -1 becomes 2^64-1, and adding it subtracts 1.
     */
    private val step = step.toULong()
    private var next = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun next(): ULong {
        val value = next
        // The end is found only by equality with last.
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        }
        else {
            next += step
        }
        return value
    }
}
