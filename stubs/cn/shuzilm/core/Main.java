// Stand-in for the Shumeng (shuzilm) device-id SDK: the device id is a stable id derived from the
// app key and the ANDROID_ID, answered on the calling thread.
package cn.shuzilm.core;

import android.content.Context;
import android.provider.Settings;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class Main {

    private static String appKey;
    private static final Map<String, String> CONFIG = new HashMap<>();

    public static void init(Context context, String key) {
        appKey = key;
    }

    public static void setConfig(String key, String value) {
        CONFIG.put(key, value);
    }

    public static void getQueryID(Context context, String channel, String message, int flag, Listener listener) {
        String cdid = null;
        if (appKey != null && context != null) {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            cdid = UUID.nameUUIDFromBytes((appKey + ":" + androidId).getBytes()).toString().replace("-", "");
        }
        if (listener != null) {
            listener.handler(cdid);
        }
    }
}
