/*
 * Number parsing that returns null instead of throwing. The decimal and floating-point parsers
 * first require the whole string to match NumberPatterns.pattern, and they still catch
 * NumberFormatException. The BigInteger parser checks every character against the radix through
 * RadixUtils.digitOf and allows a leading minus sign.
 */
package unnamed

import java.math.BigDecimal
import java.math.BigInteger
import java.math.MathContext

fun String.toBigDecimalOrNull(): BigDecimal? {
    return try {
        if (NumberPatterns.pattern.matches(this)) {
            BigDecimal(this)
        } else null
    } catch (e: NumberFormatException) {
        null
    }
}

fun String.toBigIntegerOrNull(): BigInteger? {
    // Parses with radix 10.
    return this.toBigIntegerOrNull(10)
}

fun String.toDoubleOrNull(): Double? {
    return try {
        if (NumberPatterns.pattern.matches(this)) {
            this.toDouble()
        } else null
    } catch (e: NumberFormatException) {
        null
    }
}


fun String.toFloatOrNull(): Float? {
    return try {
        if (NumberPatterns.pattern.matches(this)) {
            this.toFloat()
        } else null
    } catch (e: NumberFormatException) {
        null
    }
}

fun String.toBigIntegerOrNull(radix: Int): BigInteger? {
    RadixUtils.checkRadix(radix)
    val length = this.length
    if (length == 0) return null
    // A lone character must itself be a digit, so "-" alone returns null.
    if (length == 1) {
        if (RadixUtils.digitOf(this[0], radix) < 0) return null
    } else {
        // A minus sign is skipped only when more characters follow, so "-1f" in radix 16 passes
        // the check and parses to -31.
        val start = if (this[0] == '-') 1 else 0

        for(i in start until length) {
            if (RadixUtils.digitOf(this[i], radix) < 0) {
                return null
            }
        }
    }

    return BigInteger(this, RadixUtils.checkRadix(radix))
}

/**
 * Converts this [String] to a [BigDecimal] using the specified [mathContext], or returns `null` if this String does not have a valid decimal format.
 */
fun String.toBigDecimalOrNull(mathContext: MathContext): BigDecimal? {
    return try {
        if (NumberPatterns.pattern.matches(this)) {
            BigDecimal(this, mathContext)
        } else null
    } catch (e: NumberFormatException) {
        null
    }
}
