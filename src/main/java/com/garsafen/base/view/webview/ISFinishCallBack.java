package com.garsafen.base.view.webview;

/** What a screen hosting a WebViewManager hears about its page. */
public interface ISFinishCallBack {
    void onTitleName(String name);

    /** The page finished loading. */
    void onFinishUrl();
}
