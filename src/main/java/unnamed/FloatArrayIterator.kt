/*
 * Walks a FloatArray from front to back as a FloatIterator; index holds the position of the next
 * element to return.
 */
package unnamed

import java.util.NoSuchElementException

import kotlin.collections.FloatIterator

class FloatArrayIterator(val array: FloatArray) : FloatIterator() {
    var index = 0
    override fun hasNext() = index < array.size

    override fun nextFloat(): Float {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoing the increment keeps index equal to array.size after a failed read.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
