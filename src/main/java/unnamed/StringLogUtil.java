package unnamed;

import com.telmeno.core.base.utils.log.LogUtils;

public final class StringLogUtil {

    /**
     * Appends the value, logs the builder under the tag and returns a new builder holding the next text.
     */
    public static StringBuilder appendAndLog(StringBuilder sb, int ele, String tag, String nextLog) {
        sb.append(ele);
        LogUtils.logv(tag, sb.toString());
        // The passed builder is not reused, so callers must continue with the returned one.
        return new StringBuilder().append(nextLog);
    }
}
