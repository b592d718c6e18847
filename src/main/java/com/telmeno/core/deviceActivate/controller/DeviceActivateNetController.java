/*
 * Builds the device activation request from the SDK's device id, current channel and oaid, and
 * sends it once through SecurityNetRequest. The caller's listeners get the server's JSON answer or
 * the Volley error.
 */
package com.telmeno.core.deviceActivate.controller;

import android.content.Context;

import com.android.volley.Response;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.base.net.SecurityNetRequest;

import org.json.JSONException;
import org.json.JSONObject;

/** The device activation (attribution) request: the SDK server answers a DeviceActivateBean. */
public final class DeviceActivateNetController {
    private final Context context;

    public DeviceActivateNetController(Context context) {
        this.context = context;
    }

    public void requestDeviceActivate(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        JSONObject body = new JSONObject();
        try {
            body.put("deviceId", SceneAdSdk.getDeviceId(context));
            body.put("channel", SceneAdSdk.getCurChannel());
            // Android's org.json drops a key whose value is null, so an oaid not yet read is left
            // out of the body. The same three fields go to the prejudge path.
            body.put("oaid", SceneAdSdk.getMdidInfo().oaid);
        } catch (JSONException ignored) {
        }
        SecurityNetRequest.requestBuilder(context)
                .Url(SceneAdSdk.getServerHost() + "/api/attribution/activate")
                .Json(body).Success(listener).Fail(errorListener)
                .build().request();
    }
}
