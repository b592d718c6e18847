/*
 * Sends the oaid prejudge request, whose answer goes to the caller's listeners, and behaviour
 * reports, which return nothing and only record their outcome. Both behaviour methods post to the
 * same behavior path. They differ in the body (type, or code plus custom) and in how the result is
 * recorded.
 */
package com.telmeno.core.deviceActivate.controller;

import android.content.Context;

import com.android.volley.Response;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.base.net.SecurityNetRequest;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.debug.LogMts;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BehaviorErrorListener;

/** The prejudge attribution (by oaid, without login) and the behaviour call-backs to the SDK server. */
public final class DevicePrejudgeNetController {
    private final Context context;

    public DevicePrejudgeNetController(Context context) {
        this.context = context;
    }

    public void prejudgeByOaid(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        JSONObject body = new JSONObject();
        try {
            body.put("deviceId", SceneAdSdk.getDeviceId(context));
            body.put("channel", SceneAdSdk.getCurChannel());
            // Same three fields as the activation body; a null oaid is left out.
            body.put("oaid", SceneAdSdk.getMdidInfo().oaid);
        } catch (JSONException ignored) {
        }
        SecurityNetRequest.requestBuilder(context)
                .Url(SceneAdSdk.getServerHost() + "/api/attribution/prejudge")
                .Json(body).Success(listener).Fail(errorListener)
                .build().request();
    }

    /**
     * The body holds only the type. send logs the outcome under the BEHAVIOR tag, and nothing
     * returns to the caller.
     */
    public void requestBehavior(int type) {
        JSONObject body = new JSONObject();
        try {
            body.put("type", type);
        } catch (JSONException ignored) {
        }
        send(body, "行为回传 type=" + type);
    }

    public void requestCommonBehavior(int code, String custom) {
        JSONObject body = new JSONObject();
        try {
            body.put("code", code);
            body.put("custom", custom);
        } catch (JSONException ignored) {
        }
        // Success goes to LogMts.commonBehavior with the same code and custom. Failure goes to a
        // BehaviorErrorListener built from that pair. A null custom drops its key from the body.
        SecurityNetRequest.requestBuilder(context)
                .Url(SceneAdSdk.getServerHost() + "/api/attribution/behavior")
                .Json(body)
                .Success(data -> LogMts.commonBehavior(code, custom, false, true))
                .Fail(new BehaviorErrorListener(code, custom))
                .build().request();
    }

    /**
     * what prefixes both log lines; for example, requestBehavior(3) logs the label ending in
     * type=3. An error without a message appends null.
     */
    private void send(JSONObject body, String what) {
        SecurityNetRequest.requestBuilder(context)
                .Url(SceneAdSdk.getServerHost() + "/api/attribution/behavior")
                .Json(body)
                .Success(data -> LogUtils.logi("xmscenesdk_BEHAVIOR", what + " 成功"))
                .Fail(error -> LogUtils.loge("xmscenesdk_BEHAVIOR", what + " 失败 " + error.getMessage()))
                .build().request();
    }
}
