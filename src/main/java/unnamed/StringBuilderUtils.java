/*
 * Appends to sb in place and returns nothing; a null string is appended as "null".
 */
package unnamed;

// 构建三段字符串：arg0+mid+arg2
public final class StringBuilderUtils {
    public static void appendTriple(StringBuilder sb, String arg0, char mid, String arg2) {
        sb.append(arg0);
        sb.append(mid);
        sb.append(arg2);
    }
}
