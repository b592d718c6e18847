/*
 * Returns (str.hashCode() + initial) * multiplier, wrapping on int overflow.
 */
package unnamed;

// 哈希混合：(文本哈希+初始值)×乘数
public final class HashUtils {
    public static int hashMix(String str, int initial, int multiplier) {
        return (str.hashCode() + initial) * multiplier;
    }
}
