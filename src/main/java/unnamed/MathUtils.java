/*
 * Returns (a*b + c)*d; for example, (2, 3, 4, 5) gives (6 + 4) * 5 = 50.
 */
package unnamed;

// 数学组合：(a×b+c)×d
public final class MathUtils {
    public static int linearCombine(int a, int b, int c, int d) {
        return (a * b + c) * d;
    }
}
