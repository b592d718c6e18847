/*
 * Builds the shared request body: a root JSON object whose "payload" object carries the user,
 * device and hk ids, the package name, the ad SDK channel, the version code and the os. The three
 * ids live in public static fields that act as a process-wide cache. Each is filled from the MMKV
 * store only while it is null or empty, so after one non-empty read the store is not consulted
 * again.
 */
package com.garsafen.base.const_;

import com.garsafen.base.utils.DeviceUtilKt;
import com.garsafen.base.utils.MMKVUtil;
import com.garsafen.base.utils.StringUtilsKt;
import com.telmeno.core.adcore.core.SceneAdSdk;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public final class JsonUtils {

    /**
     * Any code can assign these; setting one to null or empty makes the next
     * getCommonParamJSONObject call reload it from the store.
     */
    @Nullable
    public static String userId;

    @Nullable
    public static String deviceId;

    @Nullable
    public static String hkId;

    private JsonUtils() {
    }

    @NotNull
    public final static JsonUtils INSTANCE = new JsonUtils();


    @NotNull
    public static JSONObject getCommonParamJSONObject() {
        // Any Throwable in the block is printed and swallowed. Because payload is attached last, a
        // failure returns a root with no payload key.
        JSONObject jsonRoot = new JSONObject();
        try {
            JSONObject payload = new JSONObject();
            if (StringUtilsKt.isNullOrEmpty(userId)) {
                userId = MMKVUtil.INSTANCE.getInformation(KeyMmkvKt.MM_KV_USER_ID, "");
            }
            if (StringUtilsKt.isNullOrEmpty(deviceId)) {
                deviceId = MMKVUtil.INSTANCE.getInformation(KeyMmkvKt.MM_KV_DEVICES_ID, "");
            }
            if (StringUtilsKt.isNullOrEmpty(hkId)) {
                hkId = MMKVUtil.INSTANCE.getInformation(KeyMmkvKt.MM_KV_HK_ID, "");
            }
            payload.put("user_id", userId);
            payload.put("device_id", deviceId);
            payload.put("hkid", hkId);
            payload.put("package_name", DeviceUtilKt.getPackageName());
            String appChannel = SceneAdSdk.getCurChannel();
            payload.put("channel", appChannel);
            // The version code is stored as a string, not a number.
            payload.put("version_code", String.valueOf(DeviceUtilKt.getAppVersionCode()));
            payload.put("os", "android");
            jsonRoot.put("payload", payload);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return jsonRoot;
    }
}
