package com.telmeno.core.deviceActivate.operation;

import android.content.Context;
import android.content.SharedPreferences;

import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.base.net.SecurityNetRequest;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.deviceActivate.DeviceActivateBean;

import org.json.JSONObject;

/**
 * Asks the SDK server whether the app is shut down for this device. An app that was unusable at
 * the last check and is usable now is reported as revertUsable; a failed check reports usable.
 */
public final class AppOperationController {
    private static AppOperationController instance;
    private final Context context;
    private final SharedPreferences prefs;
    private DeviceActivateBean deviceActivateBean;

    private AppOperationController(Context context) {
        this.context = context.getApplicationContext();
        this.prefs = this.context.getSharedPreferences("scenesdk_operation", Context.MODE_PRIVATE);
    }

    public static synchronized AppOperationController getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new AppOperationController(context);
        }
        return instance;
    }

    /** The SDK's own instance (its application). */
    public static AppOperationController getInstance() {
        return getInstance(SceneAdSdk.getApplication());
    }

    /** The last attribution answer; its status is sent along with the operation check. */
    public void setDeviceActivateBean(DeviceActivateBean bean) {
        this.deviceActivateBean = bean;
    }

    public void checkAppUnusable(AppOperationStatusCallBack callBack) {
        JSONObject body = new JSONObject();
        if (deviceActivateBean != null) {
            try {
                body.put("activityChannel", deviceActivateBean.activityChannel);
                body.put("attributionStatus", deviceActivateBean.status);
            } catch (org.json.JSONException ignored) {
            }
        }
        SecurityNetRequest.requestBuilder(context)
                .Url(SceneAdSdk.getServerHost() + "/api/app/operationStatus")
                .Json(body)
                .Success(data -> {
                    boolean unusable = data.optBoolean("unusable");
                    boolean wasUnusable = prefs.getBoolean("unusable", false);
                    prefs.edit().putBoolean("unusable", unusable).apply();
                    if (wasUnusable && !unusable) {
                        callBack.revertUsable();
                    } else {
                        callBack.appOperationStatus(unusable);
                    }
                })
                .Fail(error -> {
                    LogUtils.logw("xmscenesdk_USER", "operation status fail: " + error.getMessage());
                    callBack.appOperationStatus(false);
                })
                .build().request();
    }
}
