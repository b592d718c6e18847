/*
 * Appends str to the caller's builder, then logs the builder's full text under tag via
 * LogUtils.logd.
 */
package unnamed;

import com.telmeno.core.base.utils.log.LogUtils;

public final class LogAppender {
    public static void appendAndLog(StringBuilder sb, String str, String tag) {
        sb.append(str);
        LogUtils.logd(tag, sb.toString());
    }
}
