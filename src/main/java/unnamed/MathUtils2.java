/*
 * Subtracts an origin from a value, scales the difference, then adds an offset.
 */
package unnamed;

public final class MathUtils2 {
    public static float rescale(float f, float f2, float f3, float f4) {
        // Example: rescale(5, 2, 3, 1) = (5 - 2) * 3 + 1 = 10.
        return ((f - f2) * f3) + f4;
    }
}
