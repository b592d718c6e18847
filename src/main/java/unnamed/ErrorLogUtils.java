/*
 * Logs at error level under tag, with prefix joined directly to message and no separator.
 */
package unnamed;

import com.telmeno.core.base.utils.log.LogUtils;

public final class ErrorLogUtils {
    public static void logError(String prefix, String message, String tag) {
        LogUtils.loge(tag, prefix + message);
    }
}
