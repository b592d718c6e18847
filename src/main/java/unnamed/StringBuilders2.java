/*
 * Starts a StringBuilder holding the given string; a null argument appends the text "null".
 */
package unnamed;

public final class StringBuilders2 {
    public static StringBuilder create(String string) {
        return new StringBuilder().append(string);
    }
}
