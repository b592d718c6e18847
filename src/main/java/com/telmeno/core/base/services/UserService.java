/*
 * Backs the user service with SceneAdSdk. It reads and edits the SDK's current login result and
 * sends the cdid to the user-update endpoint through SecurityNetRequest. It turns the SDK's
 * device-login callbacks into Volley listener calls and keeps the second attribution time in a
 * preferences file.
 */
package com.telmeno.core.base.services;

import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.base.beans.wx.WxUserLoginResult;
import com.telmeno.core.base.common.account.DeviceLoginListener;
import com.telmeno.core.base.net.SecurityNetRequest;
import com.telmeno.core.base.utils.sp.SharePrefenceUtils;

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
            // put cannot throw for a string value. A null cdid removes the key, so the body is
            // then {}.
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

    @Override
    public void saveAliInfoToAccount(String aliUserId) {
        WxUserLoginResult result = SceneAdSdk.getLoginResult();
        // Without a login result, or with an empty id, nothing changes; otherwise only the object
        // held by the SDK is edited.
        if (result != null && !TextUtils.isEmpty(aliUserId)) {
            result.setAliUserId(aliUserId);
            result.setBindAliFlag(true);
        }
    }

    @Override
    public void loginByAdHead(Response.Listener<WxUserLoginResult> listener, Response.ErrorListener errorListener) {
        // Starts no login itself; the caller's listeners are reached only when the SDK reports its
        // device login.
        SceneAdSdk.registerDeviceLoginListener(new DeviceLoginListener() {
            @Override
            public void onSuccess(WxUserLoginResult result) {
                if (listener != null) {
                    listener.onResponse(result);
                }
            }

            @Override
            public void onFail(String msg) {
                if (errorListener != null) {
                    // The SDK's message is wrapped in a plain VolleyError so that Volley error
                    // handlers can read it through getMessage().
                    errorListener.onErrorResponse(new VolleyError(msg));
                }
            }
        });
    }

    @Override
    public void saveUserSecondAttributionTime(long reCallTime) {
        // Stored as text, for example 5000 becomes "5000", so readers must parse it back to a
        // long.
        new SharePrefenceUtils(SceneAdSdk.getApplication(), "scenesdkother")
                .putString("key_second_attribution_time", String.valueOf(reCallTime));
    }
}
