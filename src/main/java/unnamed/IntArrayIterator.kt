/*
 * Iterates an IntArray in order, with index marking the next read.
 */
package unnamed

import java.util.NoSuchElementException

class IntArrayIterator(val array: IntArray) : IntIterator() {
    var index = 0
    override fun hasNext() = index < array.size
    override fun nextInt() =
            try {
                array[index++]
            } catch (e: ArrayIndexOutOfBoundsException) {
                // Undoes the post-increment so index stays at array.size after an overrun.
                index--
                throw NoSuchElementException(e.message)
            }
}
