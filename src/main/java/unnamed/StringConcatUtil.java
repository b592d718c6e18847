package unnamed;

/**
 * Starts a StringBuilder with five strings appended in order.
 */
public final class StringConcatUtil {
    /**
     * A null input is appended as the text "null".
     */
    public static StringBuilder concat(final String input1, final String input2, final String input3, final String input4, final String input5) {
        return new StringBuilder().append(input1).append(input2).append(input3).append(input4).append(input5);
    }
}
