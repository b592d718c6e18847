/*
 * Walks a DoubleArray front to back as unboxed doubles, tracking position in index.
 */
package unnamed

import java.util.NoSuchElementException

import kotlin.collections.DoubleIterator

class DoubleArrayIterator(val array: DoubleArray) : DoubleIterator() {
    var index = 0
    override fun hasNext() = index < array.size
    override fun nextDouble(): Double {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the increment so index stays at size and every later call throws again.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
