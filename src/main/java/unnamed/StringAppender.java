/*
 * Appends two strings to a caller's builder and returns its whole contents.
 */
package unnamed;

public final class StringAppender {
    public static String append(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        // The builder keeps the appended text: with sb holding "a", append(sb, "b", "c") returns
        // "abc" and leaves "abc" in sb.
        return sb.toString();
    }
}
