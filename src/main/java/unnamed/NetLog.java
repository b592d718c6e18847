package unnamed;

import com.telmeno.core.base.utils.log.LogUtils;

public final class NetLog {
    /** Logs prefix followed by msg under tag. */
    public static void log(String prefix, String msg, String tag) {
        LogUtils.logi(tag, prefix + msg);
    }
}
