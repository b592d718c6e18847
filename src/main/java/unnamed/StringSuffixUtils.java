/*
 * Concatenates a number onto a string, e.g. ("item", 3) gives "item3".
 */
package unnamed;

public final class StringSuffixUtils {
    public static String appendNumber(String str, int i) {
        return str + i;
    }
}
