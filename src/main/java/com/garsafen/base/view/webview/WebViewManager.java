/*
 * Everything is wired up in the private constructor, which is reached only through
 * Builder.build(). The manager is itself the ISWebCallBack given to the chrome client, the
 * download listener and the JS interface, and it forwards title and load-end reports to the
 * optional ISFinishCallBack. An upload may start from the chrome client or from the JS interface.
 * uploadFileResult asks each for its pending chooser, chrome client first, and passes the activity
 * result on. getJsEntraceAccess lets the caller invoke page functions.
 */
package com.garsafen.base.view.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * Sets up a WebView for a screen: JavaScript and DOM storage on, progress shown on the progress
 * bar, file uploads from the page (input type=file, or agentWeb.uploadFile() from JS) through the
 * system picker, downloads handed to another app, and title and load end reported to the
 * ISFinishCallBack. Links with a scheme other than http(s) open in the app that handles them.
 */
public class WebViewManager implements ISWebCallBack {
    /**
     * Pages reach the interface object through this name, as window.agentWeb.
     */
    public static final String JS_INTERFACE_NAME = "agentWeb";

    private final WebView webView;
    private final boolean overrideUrlLoad;
    private final ISFinishCallBack finishCallBack;
    private final CustomWebChromeClient chromeClient;
    private final AgentWebJsInterfaceCompat jsInterface;
    private final BaseJsEntraceAccess jsEntraceAccess;

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private WebViewManager(Builder builder) {
        webView = builder.webView;
        overrideUrlLoad = builder.overrideUrlLoad;
        finishCallBack = builder.finishCallBack;
        Activity activity = builder.activity;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport together with overview mode zooms out pages that lack a viewport meta tag
        // so they fit the view's width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Compatibility mode lets a secure page load some insecure subresources, such as images,
        // instead of blocking all of them.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // The progress bar may be null, because the Builder does not require one.
        chromeClient = new CustomWebChromeClient(activity, null, builder.progressBar, this);
        webView.setWebChromeClient(chromeClient);
        webView.setWebViewClient(new ManagedWebViewClient());
        webView.setDownloadListener(new CustomWebDownloadListener(activity, webView, builder.progressBar, this));
        jsEntraceAccess = new BaseJsEntraceAccess(webView);
        jsInterface = new AgentWebJsInterfaceCompat(webView, activity, this);
        // The JS interface object is exposed to pages that load after this call.
        webView.addJavascriptInterface(jsInterface, JS_INTERFACE_NAME);
    }

    public BaseJsEntraceAccess getJsEntraceAccess() {
        return jsEntraceAccess;
    }

    /** To be called from the host's onActivityResult: finishes a pending file upload. */
    public void uploadFileResult(int requestCode, int resultCode, Intent data) {
        // A null from the chrome client means it holds no pending upload, and the JS interface is
        // asked next. When neither holds one, the result is dropped.
        IFileUploadChooser chooser = chromeClient.pop();
        if (chooser == null) chooser = jsInterface.pop();
        if (chooser != null) chooser.fetchFilePathFromIntent(requestCode, resultCode, data);
    }

    @Override
    public void onProgress() {
        // The chrome client reports a finished load through onProgress, so it is forwarded as
        // onFinishUrl. Without a callback it does nothing.
        if (finishCallBack != null) finishCallBack.onFinishUrl();
    }

    @Override
    public void onTitleName(String title) {
        if (finishCallBack != null) finishCallBack.onTitleName(title);
    }

    private class ManagedWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Uri uri = request.getUrl();
            String scheme = uri.getScheme();
            // Any other scheme, for example tel:, is handed to an app through ACTION_VIEW. It
            // returns true even when no app handles it, so the WebView never tries to load the
            // scheme itself.
            if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
                try {
                    view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
            // With overrideUrlLoad the link is loaded here; otherwise the WebView follows it itself.
            if (overrideUrlLoad) {
                view.loadUrl(uri.toString());
                return true;
            }
            // Returning false lets the WebView follow the link in the normal way.
            return false;
        }
    }

    /**
     * Each setter returns the Builder so calls can be chained. Only the view and the activity are
     * required; overrideUrlLoad defaults to false, and the progress bar and callback may stay
     * null.
     */
    public static class Builder {
        private WebView webView;
        private Activity activity;
        private boolean overrideUrlLoad;
        private ProgressBar progressBar;
        private ISFinishCallBack finishCallBack;

        public Builder setView(WebView webView) {
            this.webView = webView;
            return this;
        }

        public Builder setContext(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setOverrideUrlLoad(boolean overrideUrlLoad) {
            this.overrideUrlLoad = overrideUrlLoad;
            return this;
        }

        public Builder setProgressBar(ProgressBar progressBar) {
            this.progressBar = progressBar;
            return this;
        }

        public Builder setFinishCallBack(ISFinishCallBack finishCallBack) {
            this.finishCallBack = finishCallBack;
            return this;
        }

        public WebViewManager build() {
            // This check runs before any WebView setting is changed, so a failed build leaves the
            // view untouched.
            if (webView == null || activity == null) {
                throw new IllegalStateException("WebViewManager needs a WebView and an Activity");
            }
            return new WebViewManager(this);
        }
    }
}
