/*
 * Returns an array's elements in order, with index pointing at the next one. Reading past the end
 * leaves index unchanged and throws NoSuchElementException.
 */
package unnamed

import java.util.NoSuchElementException

class ArrayIterator<T>(val array: Array<T>) : Iterator<T> {
    var index = 0
    override fun hasNext() = index < array.size
    override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
