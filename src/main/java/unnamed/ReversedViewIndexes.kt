package unnamed

// Index mapping of ReversedList/ReversedMutableList (the stdlib keeps its own copies private).
internal fun List<*>.reverseElementIndex(index: Int): Int =
    if (index in 0..lastIndex) lastIndex - index
    else throw IndexOutOfBoundsException("Element index $index must be in range [${0..lastIndex}].")

internal fun List<*>.reversePositionIndex(index: Int): Int =
    if (index in 0..size) size - index
    else throw IndexOutOfBoundsException("Position index $index must be in range [${0..size}].")
