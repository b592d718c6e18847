/*
 * Walks a char array from front to back and hands out each element once, through the CharIterator
 * contract.
 */
package unnamed

import java.util.NoSuchElementException

public final class CharArrayIterator(
    val array: CharArray
) : CharIterator() {
    var index: Int = 0

    override fun hasNext(): Boolean {
        return index < array.size
    }

    override fun nextChar(): Char {
        try {
            val index = this.index
            this.index = index + 1
            return array[index]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the increment so that a failed read leaves index at the array size, not past
            // it.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
