/*
 * Returns a new builder holding s0, s1 and s2 in order; a null part becomes "null".
 */
package unnamed;

public final class StringBuilders {
    public static StringBuilder newBuilder3(String s0, String s1, String s2) {
        return new StringBuilder().append(s0).append(s1).append(s2);
    }
}
