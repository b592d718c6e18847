package com.telmeno.core.adcore.web;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.FrameLayout;

/** A view holding one web page of the SDK; loadUrl() (re)loads its url, e.g. from its error view. */
public class SceneSdkWebView extends FrameLayout {

    public static final int DEFAULT_STATE = 0;

    public final WebView webView;
    public String url;

    public SceneSdkWebView(Context context) {
        this(context, null);
    }

    public SceneSdkWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new WebView(context);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void loadUrl() {
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
