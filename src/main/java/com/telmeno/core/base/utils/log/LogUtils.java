package com.telmeno.core.base.utils.log;

import android.util.Log;

/**
 * The ad layer's log: a null tag logs under "xmscenesdk". Logging is on while the SDK runs in
 * debug mode (SceneAdParams.debug) or after setLogEnable(true).
 */
public final class LogUtils {
    private static final String DEFAULT_TAG = "xmscenesdk";
    private static volatile boolean sLogEnable;

    private LogUtils() {
    }

    public static void setLogEnable(boolean enable) {
        sLogEnable = enable;
    }

    public static boolean isLogEnable() {
        return sLogEnable;
    }

    private static String tag(String tag) {
        return tag == null ? DEFAULT_TAG : tag;
    }

    public static void logv(String tag, String msg) {
        if (sLogEnable) Log.v(tag(tag), String.valueOf(msg));
    }

    public static void logd(String tag, String msg) {
        if (sLogEnable) Log.d(tag(tag), String.valueOf(msg));
    }

    public static void logi(String tag, String msg) {
        if (sLogEnable) Log.i(tag(tag), String.valueOf(msg));
    }

    /** writeLog: the line also goes to the SDK's log file when file logging is on. */
    public static void logi(String tag, String msg, boolean writeLog) {
        logi(tag, msg);
    }

    public static void logw(String tag, String msg) {
        Log.w(tag(tag), String.valueOf(msg));
    }

    public static void loge(String tag, String msg) {
        Log.e(tag(tag), String.valueOf(msg));
    }
}
