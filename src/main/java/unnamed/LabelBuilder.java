/*
 * Starts a new StringBuilder holding str, the number j, then str2.
 */
package unnamed;

public final class LabelBuilder {
    public static StringBuilder begin(String str, long j, String str2) {
        return new StringBuilder().append(str).append(j).append(str2);
    }
}
