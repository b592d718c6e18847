/*
 * Joins prefix and message, then passes the tag and the joined text to c.d.
 */
package unnamed;

import com.kwad.sdk.core.e.c;

public final class LogHelper {
    public static void logDebug(String prefix, String message, String tag) {
        c.d(tag, new StringBuilder(prefix).append(message).toString());
    }
}
