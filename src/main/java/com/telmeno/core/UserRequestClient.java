/*
 * Each request method builds a JSON body and hands it to post. post sends the body through
 * SecurityNetRequest to the server host plus the api path, passing the caller's listeners straight
 * through. Login and user info send an empty body; the bind and update calls carry their own
 * fields.
 */
package com.telmeno.core;

import android.content.Context;

import com.android.volley.Response;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.base.net.SecurityNetRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/** WxLoginManager's requests to the SDK server: device login, user info, WeChat bind and user update. */
public final class UserRequestClient {
    private final Context context;

    public UserRequestClient(Context context) {
        this.context = context;
    }

    public void requestLogin(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        post("/api/user/deviceLogin", new JSONObject(), listener, errorListener);
    }

    public void requestUserInfo(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        post("/api/user/info", new JSONObject(), listener, errorListener);
    }

    public void requestWeChatBind(String avatarUrl, String nickName, String openId, String unionId,
                                  Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        JSONObject body = new JSONObject();
        try {
            // A null value makes JSONObject.put remove the key, so an absent field is left out of
            // the body.
            body.put("iconUrl", avatarUrl).put("nickName", nickName).put("openId", openId).put("unionId", unionId);
        } catch (JSONException ignored) {
        }
        post("/api/user/bindWeixin", body, listener, errorListener);
    }

    public void requestUserUpdate(Map<String, String> params, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // Each map entry becomes one field of the body, with the map key as the field name.
        post("/api/user/update", new JSONObject(params), listener, errorListener);
    }

    private void post(String path, JSONObject body, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // The server host is read on each call, so a host change applies from the next request on.
        SecurityNetRequest.requestBuilder(context)
                .Url(SceneAdSdk.getServerHost() + path)
                .Json(body).Success(listener).Fail(errorListener)
                .build().request();
    }
}
