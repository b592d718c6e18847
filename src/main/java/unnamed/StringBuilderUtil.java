package unnamed;

public final class StringBuilderUtil {

    /**
     * Appends the value and the text, then returns the builder's content.
     */
    public static String appendToString(StringBuilder sb, int ele, String nextLog) {
        sb.append(ele);
        sb.append(nextLog);
        // The passed builder itself is modified, and the returned string includes both appended
        // parts.
        return sb.toString();
    }
}
