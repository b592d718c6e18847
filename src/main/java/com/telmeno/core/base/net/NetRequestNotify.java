package com.telmeno.core.base.net;

import com.telmeno.core.base.utils.thread.ThreadUtils;

/** Hands a request's result to its listener on the UI thread; a null listener is skipped. */
public final class NetRequestNotify {
    private NetRequestNotify() {
    }

    public static <T> void success(ICommonRequestListener<T> listener, T data) {
        if (listener != null) {
            ThreadUtils.runInUIThread(() -> listener.onSuccess(data));
        }
    }

    public static void error(ICommonRequestListener<?> listener, String msg) {
        if (listener != null) {
            ThreadUtils.runInUIThread(() -> listener.onFail(msg));
        }
    }
}
