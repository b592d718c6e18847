/*
 * num is written in decimal, so ("a", 42, "b") gives "a42b"; a null string becomes "null".
 */
package unnamed;

// 文本拼接：文本+数字+文本 → "文本数字文本"
public final class TextJoiner {
    public static String join(String prefix, int num, String suffix) {
        return prefix + num + suffix;
    }
}
