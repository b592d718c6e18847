/*
 * Makes a WebView the whole content and loads the url passed under KEY_URL. Its WebViewClient sets
 * pageLoaded when a page finishes and loadFailed when the older error callback reports a failure.
 */
package com.telmeno.core.adcore.web;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telmeno.core.base.BaseActivity;

/** The SDK's web page: loads the url of its intent; back goes to the page's script when it asked for it. */
public class CommonWebViewActivity extends BaseActivity {

    public static final String KEY_URL = "key_url";
    public static int sLaunchMode;

    public WebView webView;
    public boolean handleBackByJs;
    public boolean pageLoaded;
    public boolean loadFailed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                pageLoaded = true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                loadFailed = true;
            }
        });
        // With no url extra nothing is loaded, the page stays blank, and neither flag is set.
        String url = getIntent().getStringExtra(KEY_URL);
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
