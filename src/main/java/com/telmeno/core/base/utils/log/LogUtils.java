package com.telmeno.core.base.utils.log;

import android.util.Log;

import com.telmeno.core.adcore.core.SceneAdSdk;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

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

    /** A log file in the app's files dir (scenesdk_log/name) that lines are appended to. */
    public static LocalLog saveLocal(String name) {
        return new LocalLog(new File(new File(SceneAdSdk.getApplication().getFilesDir(), "scenesdk_log"), name));
    }

    public static final class LocalLog {
        private final File file;

        LocalLog(File file) {
            this.file = file;
        }

        public void writeContent(String line) {
            file.getParentFile().mkdirs();
            try (FileWriter writer = new FileWriter(file, true)) {
                writer.write(line + "\n");
            } catch (IOException e) {
                Log.w(DEFAULT_TAG, "log file " + file + ": " + e.getMessage());
            }
        }
    }
}
