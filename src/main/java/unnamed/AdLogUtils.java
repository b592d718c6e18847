/*
 * Appends the debug flag as "true" or "false" to the message, then passes the result with the tag
 * to c.d.
 */
package unnamed;

import com.kwad.sdk.core.e.c;

// 广告日志打印
public final class AdLogUtils {
    public static void logDebug(String log, boolean isDebug, String tag) {
        StringBuilder sb = new StringBuilder(log);
        sb.append(isDebug);
        c.d(tag, sb.toString());
    }
}
