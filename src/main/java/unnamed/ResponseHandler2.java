/*
 * Volley response listener whose behavior depends on which constructor built it. A bind result
 * goes to a login listener's completion handler as JSON. An SMS response records the send time and
 * reports success. A login result is passed on together with a runnable.
 */
package unnamed;

import android.os.SystemClock;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.telmeno.core.base.beans.wx.WxUserLoginResult;
import com.telmeno.core.base.services.ISmsVerifyService;
import com.telmeno.core.base.utils.MMKVUtils;
import com.telmeno.core.base.web.CompletionHandlerWrapper;
import com.telmeno.core.base.wx.DefaultWxLoginListener;
import com.telmeno.core.base.wx.WxBindResult;
import com.support.RequestManager2;

import org.json.JSONObject;

public final class ResponseHandler2 implements Response.Listener<Object> {
    /**
     * Only the constructors set this, to 0, 1 or 2, and payload's type must match it or the casts
     * in onResponse fail.
     */
    public final int type;
    public final Object payload;

    @Override
    public final void onResponse(Object response) {
        switch (type) {
            case 0:
                DefaultWxLoginListener listener = (DefaultWxLoginListener) payload;
                WxBindResult bindResult = (WxBindResult) response;
                CompletionHandlerWrapper handler = listener.callback;
                if (handler != null) {
                    handler.complete(JSON.toJSONString(bindResult));
                }
                return;
            case 1:
                ISmsVerifyService.Callback callCtx = (ISmsVerifyService.Callback) payload;
                JSONObject jsonObject = (JSONObject) response;
                // Stored in the USER store before the null check, so the time is kept even with no
                // callback; elapsedRealtime counts from boot.
                MMKVUtils.mmkvWithID("USER").encode("SMS_LAST_SMS_TIME", SystemClock.elapsedRealtime());
                if (callCtx != null) {
                    callCtx.onResult(true, "0", "成功", jsonObject);
                    return;
                }
                return;
            default:
                Runnable runnable = (Runnable) payload;
                WxUserLoginResult loginResult = (WxUserLoginResult) response;
                // Any type other than 0 or 1 ends up here, and the constructors produce only 2.
                RequestManager2.handleLoginResult(runnable, loginResult);
        }
    }

    public ResponseHandler2(Runnable runnable) {
        this.type = 2;
        this.payload = runnable;
    }

    public ResponseHandler2(DefaultWxLoginListener listener) {
        this.type = 0;
        this.payload = listener;
    }

    public ResponseHandler2(ISmsVerifyService.Callback callback) {
        this.type = 1;
        this.payload = callback;
    }
}
