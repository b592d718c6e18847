/*
 * Reverses a comparator by swapping the arguments. Reversing it again returns the wrapped
 * comparator instead of wrapping twice.
 */
package unnamed

class ReversedComparator<T>(@JvmField val comparator: Comparator<T>) : Comparator<T> {
    override fun compare(a: T, b: T): Int = comparator.compare(b, a)
    override fun reversed(): Comparator<T> = comparator
}
