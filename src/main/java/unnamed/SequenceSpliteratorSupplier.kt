/*
 * Each `get` starts a new iteration of the sequence and wraps it in an ordered spliterator of
 * unknown size.
 */
package unnamed

import java.util.Spliterator
import java.util.Spliterators
import java.util.function.Supplier

internal class SequenceSpliteratorSupplier<T>(@JvmField val sequence: Sequence<T>) : Supplier<Spliterator<T>> {
    override fun get(): Spliterator<T> {
        return Spliterators.spliteratorUnknownSize(sequence.iterator(), Spliterator.ORDERED)
    }
}
