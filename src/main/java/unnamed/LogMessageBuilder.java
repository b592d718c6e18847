package unnamed;

import com.telmeno.core.base.utils.log.LogUtils;

public final class LogMessageBuilder {
    /** Logs first under tag and second under tag2, then returns a builder that starts with next. */
    public static StringBuilder begin(String tag, String first, String tag2, String second, String next) {
        LogUtils.logv(tag, first);
        LogUtils.logv(tag2, second);
        return new StringBuilder().append(next);
    }
}
