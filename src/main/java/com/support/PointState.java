package com.support;

import com.android.volley.VolleyError;
import com.telmeno.core.base.services.function.common.CallBackListener;

/** Whether the user has points, as last asked of the server (set by ResponseDispatcher kind 13). */
public final class PointState {
    public boolean requested;
    public long requestTime;
    public boolean hasPoint;

    /** A failed query answers "no point" (TaskErrorListener kind 7). */
    public static void notifyError(CallBackListener listener, VolleyError error) {
        if (listener != null) {
            listener.onSuccess(false);
        }
    }
}
