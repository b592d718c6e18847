/*
 * Builds a StringBuilder holding prefix, the decimal number and suffix, and leaves it open for
 * more appends.
 */
package unnamed;

public final class StringBuilderFactory {
    public static StringBuilder concatWithInt(String prefix, int number, String suffix) {
        return new StringBuilder()
                .append(prefix)
                .append(number)
                .append(suffix);
    }
}
