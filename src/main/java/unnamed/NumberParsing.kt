package unnamed

// Helpers of StringNumberConversionsKt (the stdlib keeps its own copies internal).
internal object NumberPatterns {
    /** The grammar Double.valueOf accepts, so only valid input reaches the parsers. */
    @JvmField
    val pattern: Regex = run {
        val digits = "(\\p{Digit}+)"
        val hexDigits = "(\\p{XDigit}+)"
        val exp = "[eE][+-]?$digits"
        val hexString = "(0[xX]$hexDigits(\\.)?)|(0[xX]$hexDigits?(\\.)$hexDigits)"
        val number = "($digits(\\.)?($digits?)($exp)?)|(\\.($digits)($exp)?)|(($hexString)[pP][+-]?$digits)"
        Regex("[\\x00-\\x20]*[+-]?(NaN|Infinity|(($number)[fFdD]?))[\\x00-\\x20]*")
    }
}

internal object RadixUtils {
    fun checkRadix(radix: Int): Int {
        if (radix !in Character.MIN_RADIX..Character.MAX_RADIX) {
            throw IllegalArgumentException("radix $radix was not in valid range ${Character.MIN_RADIX..Character.MAX_RADIX}")
        }
        return radix
    }

    /** The digit value of [char] in [radix], or -1. */
    fun digitOf(char: Char, radix: Int): Int = Character.digit(char.code, radix)
}
