/*
 * A read-only view the size of delegate; get maps each index through reverseElementIndex.
 */
package unnamed

open class ReversedList<T>(val delegate: List<T>) : AbstractList<T>() {
    override val size: Int
        get() = delegate.size

    override fun get(index: Int): T {
        return delegate[reverseElementIndex(index)]
    }
}
