/*
 * Extension helpers on Appendable: appending several sequences and returning the receiver,
 * appending one element with an optional transform, and appending a sub-range. All of them declare
 * IOException.
 */
package unnamed

import java.io.IOException
import kotlin.SinceKotlin

@kotlin.jvm.Throws(IOException::class)
public inline fun <T : Appendable> T.append(vararg value: CharSequence): T {
    for (chunk in value)
        append(chunk)
    return this
}

@kotlin.jvm.Throws(IOException::class)
internal fun <T> Appendable.appendElement(element: T, transform: ((T) -> CharSequence)?) {
    when {
        // The order of cases matters. A transform wins first, then a CharSequence (including null,
        // since the test is against the nullable type), then a Char, and only then `toString`.
        transform != null -> append(transform(element))
        element is CharSequence? -> append(element)
        element is Char -> append(element)
        else -> append(element.toString())
    }
}

@SinceKotlin("1.4")
@kotlin.jvm.Throws(IOException::class)
public fun <T : Appendable> T.appendRange(value: CharSequence, startIndex: Int, endIndex: Int): T {
    // The cast restores the receiver's concrete type so that calls can be chained.
    @Suppress("UNCHECKED_CAST")
    return append(value, startIndex, endIndex) as T
}
