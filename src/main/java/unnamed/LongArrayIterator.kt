/*
 * Iterates a LongArray by position, throwing NoSuchElementException past the end.
 */
package unnamed

import java.util.NoSuchElementException
import kotlin.collections.LongIterator

class LongArrayIterator(@JvmField val array: LongArray) : LongIterator() {
    @JvmField
    var index = 0
    override fun hasNext() = index < array.size
    override fun nextLong(): Long {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // The step back keeps `index` at the array size, so `hasNext` stays false and later
            // calls keep throwing.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
