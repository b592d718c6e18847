package com.support;

import com.android.volley.VolleyError;
import com.telmeno.core.base.net.StarbabaServerError;
import com.telmeno.core.base.services.function.common.CallBackErrorListener;
import com.telmeno.core.base.services.function.common.CallBackListener;
import com.telmeno.core.base.services.function.common.CommonResp;

/** Hands a request's result to the app's callbacks (posted by DispatchTask kinds 17 and 18). */
public final class CallbackNotifier {
    private CallbackNotifier() {
    }

    public static void notifySuccess(CallBackListener listener, Object value) {
        if (listener != null) {
            listener.onSuccess(value);
        }
    }

    /** A server error keeps its own code; any other failure reports -1. */
    public static void notifyError(CallBackErrorListener listener, VolleyError error) {
        if (listener == null) {
            return;
        }
        int code = error instanceof StarbabaServerError ? ((StarbabaServerError) error).getErrorCode() : -1;
        listener.onError(new CommonResp(code, error != null ? error.getMessage() : null));
    }
}
