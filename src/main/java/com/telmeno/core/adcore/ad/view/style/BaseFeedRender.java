package com.telmeno.core.adcore.ad.view.style;

import android.view.ViewGroup;

/** Base of the feed-ad renderers: the container the ad's views are laid out in (removed when the ad is closed). */
public abstract class BaseFeedRender implements INativeAdRender {
    public final ViewGroup mAdContainer;

    protected BaseFeedRender(ViewGroup adContainer) {
        this.mAdContainer = adContainer;
    }
}
