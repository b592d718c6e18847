package unnamed

import java.io.IOException
import java.nio.charset.Charset
import java.nio.file.Files
import java.nio.file.OpenOption
import java.nio.file.Path
import java.nio.file.StandardOpenOption

/**
 * Reads the entire content of this file as a String using the specified [charset].
 *
 * @param charset character set to use, UTF-8 by default
 * @return the entire content of this file as a String.
 */
@SinceKotlin("1.5")
@Throws(IOException::class)
fun Path.readText(charset: Charset = Charsets.UTF_8): String =
    Files.newInputStream(this).reader(charset).use { it.readText() }

/**
 * Appends [text] to the content of this file using the specified [charset].
 *
 * @param text text to append to the file.
 * @param charset character set to use, UTF-8 by default.
 */
@SinceKotlin("1.5")
@Throws(IOException::class)
fun Path.appendText(text: CharSequence, charset: Charset = Charsets.UTF_8) {
    // APPEND without CREATE: a missing file throws NoSuchFileException instead of being created.
    Files.newOutputStream(this, StandardOpenOption.APPEND).writer(charset).use { it.append(text) }
}

/**
 * Writes [text] to the content of this file using the specified [charset].
 *
 * @param text text to write to the file.
 * @param charset character set to use, UTF-8 by default.
 * @param options options specifying how the file is opened.
 */
@SinceKotlin("1.5")
@Throws(IOException::class)
fun Path.writeText(text: CharSequence, charset: Charset = Charsets.UTF_8, vararg options: OpenOption) {
    // With no options the file is created or truncated; any options passed replace that default
    // entirely, so APPEND alone needs an existing file.
    Files.newOutputStream(this, *options).writer(charset).use { it.append(text) }
}
