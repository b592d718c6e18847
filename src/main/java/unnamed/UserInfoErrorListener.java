/*
 * Volley calls this when a user-info refresh fails. It logs the error's message and forwards the
 * same VolleyError to the caller's onFailed listener, if one was given.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telmeno.core.base.beans.wx.WxUserLoginResult;
import com.telmeno.core.base.utils.log.LogUtils;

/** A failed user-info refresh goes to the caller's error listener; the success listener gets nothing. */
public final class UserInfoErrorListener implements Response.ErrorListener {
    public final Response.Listener<WxUserLoginResult> onSuccess;
    public final Response.ErrorListener onFailed;

    public UserInfoErrorListener(Response.Listener<WxUserLoginResult> onSuccess, Response.ErrorListener onFailed) {
        this.onSuccess = onSuccess;
        this.onFailed = onFailed;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // error must not be null, because getMessage is called on it before anything is forwarded.
        LogUtils.loge("xmscenesdk_USER", "refreshUserInfo fail : " + error.getMessage());
        // Without onFailed, the failure is only logged.
        if (onFailed != null) {
            onFailed.onErrorResponse(error);
        }
    }
}
