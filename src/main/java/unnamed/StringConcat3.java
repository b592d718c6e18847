/*
 * Returns prefix followed by the string form of value; a null value gives the text null.
 */
package unnamed;

public final class StringConcat3 {
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
