/*
 * Sends a BlackPkgBean as the body of one secured request to the server's black-package upload
 * path. The caller's Volley listeners receive the answer or the error unchanged.
 */
package com.telmeno.core.deviceActivate.controller;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.base.net.SecurityNetRequest;
import com.telmeno.core.deviceActivate.BlackPkgBean;

import org.json.JSONException;
import org.json.JSONObject;

/** Uploads the black-package lists found on the device to the SDK server. */
public final class BlackPkgNetController {
    private final Context context;

    public BlackPkgNetController(Context context) {
        this.context = context;
    }

    public void uploadPkg(BlackPkgBean bean, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        JSONObject body;
        try {
            // fastjson writes the bean as text, which is then parsed into the org.json object that
            // Json() takes. If that text isn't a JSON object, the upload still goes out, with the
            // empty body {}.
            body = new JSONObject(JSON.toJSONString(bean));
        } catch (JSONException e) {
            body = new JSONObject();
        }
        SecurityNetRequest.requestBuilder(context)
                .Url(SceneAdSdk.getServerHost() + "/api/attribution/blackPkg/upload")
                .Json(body).Success(listener).Fail(errorListener)
                .build().request();
    }
}
