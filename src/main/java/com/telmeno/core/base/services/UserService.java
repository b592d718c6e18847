package com.telmeno.core.base.services;

import com.android.volley.Response;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.base.beans.wx.WxUserLoginResult;
import com.telmeno.core.base.net.SecurityNetRequest;

import org.json.JSONException;
import org.json.JSONObject;

/** IUserService against the SDK server. */
final class UserService implements IUserService {

    @Override
    public WxUserLoginResult getWxUserInfo() {
        return SceneAdSdk.getLoginResult();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void updateUserCdid(String cdid, Response.Listener listener, Response.ErrorListener errorListener) {
        JSONObject body = new JSONObject();
        try {
            body.put("cdid", cdid);
        } catch (JSONException ignored) {
        }
        SecurityNetRequest.requestBuilder(SceneAdSdk.getApplication())
                .Url(SceneAdSdk.getServerHost() + "/api/user/update")
                .Json(body)
                .Success(listener)
                .Fail(errorListener)
                .build().request();
    }
}
