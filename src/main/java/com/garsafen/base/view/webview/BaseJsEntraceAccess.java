package com.garsafen.base.view.webview;

import android.os.Handler;
import android.os.Looper;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import unnamed.StringValueCallback;

/** Calls JavaScript functions of the page, e.g. quickCallJs("uploadFileResult", json). */
public class BaseJsEntraceAccess {
    private final WebView webView;

    public BaseJsEntraceAccess(WebView webView) {
        this.webView = webView;
    }

    public void quickCallJs(String method, String... params) {
        quickCallJs(method, null, params);
    }

    /** Each parameter is passed as a single-quoted JS string; the function's result goes to callback. */
    public void quickCallJs(String method, ValueCallback<String> callback, String... params) {
        StringBuilder js = new StringBuilder(method).append('(');
        for (int i = 0; params != null && i < params.length; i++) {
            if (i > 0) js.append(',');
            js.append('\'').append(params[i].replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r").replace("\u2028", "\\u2028").replace("\u2029", "\\u2029")).append('\'');
        }
        js.append(')');
        callJs(js.toString(), callback);
    }

    /** Runs on the main thread, as WebView requires; JS interface calls come from another thread. */
    public void callJs(String js, ValueCallback<String> callback) {
        new Handler(Looper.getMainLooper()).post(() -> webView.evaluateJavascript(js, new StringValueCallback(this, callback)));
    }
}
