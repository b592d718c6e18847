package com.telmeno.core.adcore.core;

/** What an AdWorker tells the app about its ad. */
public interface IAdListener {
    void onAdLoaded();

    void onAdFailed(String reason);

    void onAdClicked();

    void onAdShowed();

    void onAdShowFailed();

    void onAdClosed();

    void onVideoFinish();
}
