/*
 * Appends two strings to the caller's builder, which keeps them, then logs the builder's full
 * contents with the third string as tag.
 */
package unnamed;

import com.telmeno.core.base.utils.log.LogUtils;

public final class LogAppender3 {
    public static void appendAndLog(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        LogUtils.logi(str3, sb.toString());
    }
}
