package com.telmeno.core.support.commonsdk.aliapi;

import com.android.volley.VolleyError;
import com.telmeno.core.base.beans.ali.IAliCallback;

/** The SDK's Alipay service; here only the failure of its server request. */
public class AliSdkService {
    public static void handleRequestError(AliSdkService service, IAliCallback callback, VolleyError error) {
        if (callback != null) {
            callback.onFailure(error != null ? error.getMessage() : null);
        }
    }
}
