/*
 * Appends a string and a char to the builder, then returns its full contents.
 */
package unnamed;

public final class StringBuilderUtils2 {
    public static String appendAndGet(StringBuilder sb, String s, char c) {
        sb.append(s);
        sb.append(c);
        return sb.toString();
    }
}
