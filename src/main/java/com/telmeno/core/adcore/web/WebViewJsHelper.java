/*
 * Runs script in a WebView through evaluateJavascript, first stripping a leading "javascript:" so
 * url-style snippets also work; a null view or script does nothing, and the result is dropped.
 */
package com.telmeno.core.adcore.web;

import android.webkit.WebView;

/** Runs script in the SDK's web pages. */
public final class WebViewJsHelper {

    public static void loadJs(WebView webView, String js) {
        if (webView == null || js == null) {
            return;
        }
        webView.evaluateJavascript(js.startsWith("javascript:") ? js.substring("javascript:".length()) : js, null);
    }
}
