package com.support;

import com.android.volley.VolleyError;
import com.telmeno.core.base.services.function.common.CallBackErrorListener;
import com.telmeno.core.base.services.function.common.CallBackListener;
import com.telmeno.core.base.services.function.common.CommonResp;

import org.json.JSONObject;

/** The SDK's answers and errors turned into the app's CallBackListener / CallBackErrorListener calls. */
public final class ErrorCallbackDispatcher {
    private ErrorCallbackDispatcher() {
    }

    public static void forwardError(CallBackErrorListener listener, VolleyError error) {
        CallbackNotifier.notifyError(listener, error);
    }

    public static void reportError(CallBackErrorListener listener, VolleyError error) {
        CallbackNotifier.notifyError(listener, error);
    }

    public static void relayError(CallBackErrorListener listener, VolleyError error) {
        CallbackNotifier.notifyError(listener, error);
    }

    public static void deliverError(CallBackErrorListener listener, VolleyError error) {
        CallbackNotifier.notifyError(listener, error);
    }

    /** The whole answer goes to the listener. */
    public static void dispatchResponse(CallBackListener listener, CallBackErrorListener errorListener, JSONObject response) {
        CallbackNotifier.notifySuccess(listener, response);
    }

    /** An answer carrying a non-zero code is an error; otherwise it goes to the listener. */
    public static void dispatchAltResponse(CallBackListener listener, CallBackErrorListener errorListener, JSONObject response) {
        int code = response.optInt("code", 0);
        if (code != 0) {
            if (errorListener != null) {
                errorListener.onError(new CommonResp(code, response.optString("msg")));
            }
            return;
        }
        CallbackNotifier.notifySuccess(listener, response);
    }
}
