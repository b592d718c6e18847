/*
 * Appends an int in hex to the caller's builder, then logs the whole builder text.
 */
package unnamed;

import com.kwad.sdk.core.e.c;

public final class HexLogger {
    public static void logHex(int i, StringBuilder b, String tag) {
        b.append(Integer.toHexString(i));
        c.d(tag, b.toString());
    }
}
