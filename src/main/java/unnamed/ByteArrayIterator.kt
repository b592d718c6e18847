/*
 * Walks a ByteArray from index 0 and reports an out-of-range read as NoSuchElementException.
 */
package unnamed

import java.util.NoSuchElementException

import kotlin.collections.ByteIterator

class ByteArrayIterator(val array: ByteArray) : ByteIterator() {
    var index: Int = 0

    override fun hasNext(): Boolean {
        return index < array.size
    }

    override fun nextByte(): Byte {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // index++ had already advanced, so stepping back keeps index equal to size.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
