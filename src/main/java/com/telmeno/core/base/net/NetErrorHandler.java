package com.telmeno.core.base.net;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.telmeno.core.base.utils.toast.ToastUtils;

/** Tells the user a request failed: the server's message, or a network hint. */
public final class NetErrorHandler {
    private NetErrorHandler() {
    }

    public static void handleNetError(Context context, VolleyError error) {
        if (context == null) {
            return;
        }
        String message = error != null ? error.getMessage() : null;
        ToastUtils.showSingleToast(context, TextUtils.isEmpty(message) ? "网络异常，请稍后重试" : message);
    }
}
