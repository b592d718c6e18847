@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.io.PrintWriter
import java.io.StringWriter
import java.lang.reflect.InvocationTargetException
import kotlin.internal.HidesMembers
import kotlin.internal.IMPLEMENTATIONS

/**
 * HidesMembers makes this extension take precedence over Throwable's own addSuppressed member
 * wherever it is in scope.
 */
@SinceKotlin("1.1")
@HidesMembers
fun Throwable.addSuppressed(exception: Throwable): Unit {
    // If it tries to add itself as a suppressed exception
    if (this === exception) return
    // IMPLEMENTATIONS is internal to the Kotlin standard library and is reachable only because
    // this file suppresses INVISIBLE_MEMBER and INVISIBLE_REFERENCE.
    IMPLEMENTATIONS.addSuppressed(this, exception)
}

/**
 * Returns an array containing the stack trace, as a platform resource of type [java.lang.StackTraceElement].
 */
public fun Throwable.getStackTrace(): Array<StackTraceElement> = this.stackTrace!!

@SinceKotlin("1.4")
@Throws(IllegalAccessException::class, InvocationTargetException::class)
public fun Throwable.getSuppressedExceptions(): List<Throwable> = IMPLEMENTATIONS.getSuppressed(this)

/**
 * Provides a string representation of this throwable, with the stack trace written as part of the string.
 *
 * The stack trace lines are separated by platform-specific line separators.
 */
@SinceKotlin("1.4")
public fun Throwable.stackTraceToString(): String {
    val sw = StringWriter()
    val pw = PrintWriter(sw)
    printStackTrace(pw)
    // Flushed before reading so everything printStackTrace wrote reaches the StringWriter.
    pw.flush()
    return sw.toString()
}
