package com.telmeno.core.support.commonsdk.aliapi;

import com.android.volley.VolleyError;
import com.telmeno.core.base.beans.ali.IAliCallback;
import com.telmeno.core.base.utils.log.LogUtils;

/** The SDK's Alipay service; here only the failure of its server request. */
public class AliSdkService {
    public static void handleRequestError(AliSdkService service, IAliCallback callback, VolleyError error) {
        if (callback != null) {
            callback.onFailure(error != null ? error.getMessage() : null);
        }
    }

    /** Logs the outcome of binding an Alipay account at the SDK server. */
    public void bindingAliUserIdTrack(boolean success, String message, String aliUserId, String aliToken) {
        LogUtils.logi("xm_AliLoginService", "bind " + (success ? "success" : "fail") + " : " + message + " userId=" + aliUserId);
    }

    /** The server request that binds an Alipay account to the SDK user (its listeners reach the service as this$0). */
    public static final class BindTask {
        public final AliSdkService this$0;

        public BindTask(AliSdkService service) {
            this.this$0 = service;
        }
    }
}
