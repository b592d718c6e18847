package com.telmeno.core.adcore.core;

import android.view.ViewGroup;

/** How an AdWorker shows its ad: the container for banner and splash ads. */
public class AdWorkerParams {
    private ViewGroup bannerContainer;

    public AdWorkerParams setBannerContainer(ViewGroup bannerContainer) {
        this.bannerContainer = bannerContainer;
        return this;
    }

    public ViewGroup getBannerContainer() {
        return bannerContainer;
    }
}
