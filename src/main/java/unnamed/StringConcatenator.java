/*
 * Appends the three strings in order to the caller's builder and returns its entire content,
 * including any earlier text.
 */
package unnamed;

public final class StringConcatenator {
    public static String concat(StringBuilder stringBuilder, String first, String second, String third) {
        stringBuilder.append(first);
        stringBuilder.append(second);
        stringBuilder.append(third);
        return stringBuilder.toString();
    }
}
