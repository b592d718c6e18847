/*
 * Handles WebView downloads by handing the URL to the system as an ACTION_VIEW intent, rather than
 * downloading inside the WebView. The user agent, content disposition, MIME type and length are
 * not used.
 */
package com.garsafen.base.view.webview;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.DownloadListener;
import android.widget.ProgressBar;

public class CustomWebDownloadListener implements DownloadListener {
    public Activity activity;
    public ISWebCallBack callBack;
    public View hostView;

    public CustomWebDownloadListener(final Activity activity, View view, final ProgressBar progressBar, ISWebCallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;
        this.hostView = view;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // A null or destroyed activity skips the download entirely, because starting an intent
        // from it would fail.
        if (activity != null && !activity.isDestroyed()) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
}
