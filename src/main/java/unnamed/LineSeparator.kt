/*
 * Reads the platform line separator once from the system property; `!!` throws if the property is
 * absent.
 */
package unnamed

internal object LineSeparator {
    @JvmField
    val LINE_SEPARATOR: String = System.getProperty("line.separator")!!
}
