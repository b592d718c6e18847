package unnamed

import kotlin.jvm.internal.Intrinsics

// Checks both arguments like a non-null parameter check, reporting the given names, then iterates the sequence.
fun <T> checkedIterator(
    sequence: Sequence<T>?,
    sequenceParamName: String,
    function: Function1<*, *>?,
    functionParamName: String
): Iterator<T> {
    Intrinsics.checkNotNullParameter(sequence, sequenceParamName)
    Intrinsics.checkNotNullParameter(function, functionParamName)
    // The check above already threw on null, so this !! cannot throw.
    return sequence!!.iterator()
}
