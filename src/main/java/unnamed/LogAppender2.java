/*
 * Appends both parts to the caller's builder, changing it, then logs the builder's whole contents
 * under the tag.
 */
package unnamed;

import com.telmeno.core.base.utils.log.LogUtils;

public final class LogAppender2 {
    public static void appendAndLog(StringBuilder builder, String part1, String part2, String tag) {
        builder.append(part1);
        builder.append(part2);
        LogUtils.logd(tag, builder.toString());
    }
}
