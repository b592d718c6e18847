package com.garsafen.base.view.webview;

/** What CustomWebChromeClient reports about the page it follows. */
public interface ISWebCallBack {
    /** The page finished loading (progress reached 100). */
    void onProgress();

    void onTitleName(String title);
}
