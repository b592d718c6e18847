/*
 * Appends UMLogUtils.makeUrl(str) to sb and returns the builder's full text.
 */
package unnamed;

import com.umeng.commonsdk.debug.UMLogUtils;

public final class UrlLogger {
    public static String url(String str, StringBuilder sb) {
        sb.append(UMLogUtils.makeUrl(str));
        return sb.toString();
    }
}
