/*
 * Walks an unsigned progression from first toward last by step, and stops after it has returned
 * last.
 */
package unnamed

import java.util.NoSuchElementException

@SinceKotlin("1.3")
class UIntProgressionIterator(first: UInt, last: UInt, step: Int) : Iterator<UInt> {
    val last = last
    var canContinue =
        if (step > 0) first <= last else first >= last
    /**
     * A negative step wraps around; for example, -1 becomes 4294967295, so adding it counts down
     * by 1.
     */
    val step = step.toUInt()
    var next = if (canContinue) first else last

    override fun hasNext(): Boolean = canContinue

    override fun next(): UInt {
        val value = next
        if (value == last) {
            // When the range was empty from the start, next holds last, so the first call throws
            // here.
            if (!canContinue) throw NoSuchElementException()
            canContinue = false
        } else {
            next += step
        }
        return value
    }
}
