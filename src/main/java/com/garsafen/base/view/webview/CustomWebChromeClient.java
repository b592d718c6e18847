/*
 * A WebChromeClient that drives a progress bar and a loading view, reports the page title and load
 * completion to an ISWebCallBack, and opens file choosers. onShowFileChooser and the
 * openFileChooser overloads each store a new chooser in fileChooser, which pop hands out once.
 * setFlag controls whether completion is reported.
 */
package com.garsafen.base.view.webview;

import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.RequiresApi;

import unnamed.StringBuilders2;

public class CustomWebChromeClient extends WebChromeClient implements FileUploadPop<IFileUploadChooser> {

    public static final String ChromePath = "android.webkit.WebChromeClient";
    public boolean progressNotified;
    public Activity activity;
    public ISWebCallBack callBack;
    public View loadingView;
    public ProgressBar progressBar;

    //file upload
    public IFileUploadChooser fileChooser;

    public CustomWebChromeClient(final Activity activity, View loadingView, final ProgressBar progressBar, ISWebCallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;
        this.loadingView = loadingView;
        this.progressBar = progressBar;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);

        if (this.progressBar != null) {
            // At 100 the bar is hidden. Below that it is shown again if it was gone and set to the
            // value, so a report of 40 shows the bar at 40.
            if (newProgress == 100) {
                this.progressBar.setVisibility(View.GONE);
            } else {
                if (progressBar.getVisibility() == View.GONE)
                    progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
        }
        if (newProgress == 100) {
            if (loadingView != null)
                loadingView.setVisibility(View.GONE);
        }
        // onProgress fires on every report of 100 while progressNotified is false, which can
        // happen more than once per page. setFlag(true) stops it.
        if (newProgress == 100 && !progressNotified) {
            if (null == callBack) return;
            callBack.onProgress();
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (null == callBack) return;
        callBack.onTitleName(title);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        if (activity != null) {
            fileChooser = new FileUpLoadChooserImpl(webView, activity, filePathCallback, fileChooserParams);
            fileChooser.openFileChooser();
        }
        // Returning true tells the WebView the callback is handled here. When activity is null, no
        // chooser is created.
        return true;
    }

    public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
        openChooser(uploadMsg);
    }

    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
        openChooser(valueCallback);
    }

    public void openFileChooser(ValueCallback<Uri> valueCallback) {
        openChooser(valueCallback);
    }

    /**
     * Each call replaces any chooser not yet popped.
     */
    public final void openChooser(ValueCallback vcb) {
        if (activity == null) return;
        fileChooser = new FileUpLoadChooserImpl(activity, vcb);
        fileChooser.openFileChooser();
    }

    public void setFlag(boolean flag) {
        this.progressNotified = flag;
    }

    @Override
    public IFileUploadChooser pop() {
        StringBuilders2.create("offer:").append(fileChooser);
        IFileUploadChooser mFileChoose = fileChooser;
        fileChooser = null;
        return mFileChoose;
    }
}
