/*
 * Walks a BooleanArray from index 0 and reports an out-of-range read as NoSuchElementException.
 */
package unnamed

import java.util.NoSuchElementException

import kotlin.collections.BooleanIterator

class BooleanArrayIterator(val array: BooleanArray) : BooleanIterator() {
    var index: Int = 0

    override fun hasNext(): Boolean {
        return index < array.size
    }

    override fun nextBoolean(): Boolean {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // index++ had already advanced, so stepping back keeps index equal to size.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
