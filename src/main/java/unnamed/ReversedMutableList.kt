/*
 * Presents delegate as a reversed, writable view. Add translates its index with
 * reversePositionIndex and the other index operations use reverseElementIndex, so every change
 * lands in delegate. Size and clear pass straight through.
 */
package unnamed

class ReversedMutableList<T>(
    val delegate: MutableList<T>
) : AbstractMutableList<T>() {
    public override val size: Int get() = delegate.size

    public override fun add(index: Int, element: T) {
        delegate.add(reversePositionIndex(index), element)
    }

    public override fun removeAt(index: Int): T {
        return delegate.removeAt(reverseElementIndex(index))
    }

    public override fun set(index: Int, element: T): T {
        return delegate.set(reverseElementIndex(index), element)
    }

    public override fun get(index: Int): T {
        return delegate.get(reverseElementIndex(index))
    }

    public override fun clear() {
        delegate.clear()
    }
}
