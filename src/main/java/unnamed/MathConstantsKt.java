/*
 * Empty static stubs that exist only to carry the SinceKotlin 1.2 annotation.
 */
package unnamed;

import kotlin.SinceKotlin;

public class MathConstantsKt {
    @SinceKotlin(version = "1.2")
    public static void getE$annotations() {
    }

    @SinceKotlin(version = "1.2")
    public static void getPI$annotations() {
    }
}
