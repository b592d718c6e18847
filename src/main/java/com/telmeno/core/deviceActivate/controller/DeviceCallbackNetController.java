/*
 * Posts one user label, sent as the label field, to the server's label path. The caller's
 * listeners get the JSON answer or the Volley error.
 */
package com.telmeno.core.deviceActivate.controller;

import android.content.Context;

import com.android.volley.Response;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.base.net.SecurityNetRequest;

import org.json.JSONException;
import org.json.JSONObject;

/** Uploads a user label (ORDER, PAYMENT_SUCCESSFUL, ...) to the SDK server. */
public final class DeviceCallbackNetController {
    private final Context context;

    public DeviceCallbackNetController(Context context) {
        this.context = context;
    }

    public void requestUploadLabel(String type, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        JSONObject body = new JSONObject();
        try {
            // On Android's org.json a null type removes the key, so the request then goes out with
            // an empty body.
            body.put("label", type);
        } catch (JSONException ignored) {
        }
        SecurityNetRequest.requestBuilder(context)
                .Url(SceneAdSdk.getServerHost() + "/api/user/label")
                .Json(body).Success(listener).Fail(errorListener)
                .build().request();
    }
}
