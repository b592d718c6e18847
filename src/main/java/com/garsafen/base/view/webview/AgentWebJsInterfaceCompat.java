/*
 * Lets page JavaScript start a file upload through uploadFile. It builds a chooser whose callback
 * passes the result to the page function uploadFileResult via webViewManager. pop hands the
 * pending chooser out once.
 */
package com.garsafen.base.view.webview;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

public class AgentWebJsInterfaceCompat implements FileUploadPop<IFileUploadChooser> {
    public Activity activity;
    public IFileUploadChooser fileChooser;
    public WebViewManager webViewManager;

    public AgentWebJsInterfaceCompat(WebView webView, Activity activity, WebViewManager webViewManager) {
        this.activity = activity;
        this.webViewManager = webViewManager;
    }

    /**
     * 上传文件
     */
    @JavascriptInterface
    public void uploadFile() {
        // Each call replaces any previous chooser, so only the latest upload can be popped.
        fileChooser = new FileUpLoadChooserImpl(activity, new FileUpLoadChooserImpl.JsChannelCallback() {
            @Override
            public void call(String result) {
                if (webViewManager != null) {
                    webViewManager.getJsEntraceAccess().quickCallJs("uploadFileResult", result);
                }
            }
        });
        fileChooser.openFileChooser();
    }

    /**
     * 弹出file 选择工具
     */
    @Override
    public IFileUploadChooser pop() {
        IFileUploadChooser mFileChoose = fileChooser;
        // Clearing the field means a second pop returns null until uploadFile runs again.
        fileChooser = null;
        return mFileChoose;
    }
}
