package com.telmeno.core.adcore.ad.loader;

/** A waterfall priority layer that can be bound to the bid group of its request. */
public abstract class AdLoaderGroupAbs extends WaterfallAdLoaderStratifyGroup {
    protected AdLoaderGroupAbs(AdLoaderGroupParamsBuilder builder) {
        super(builder);
    }

    public void bindStratifyGroup(SplashAdEvents group) {
        stratifyGroup = group;
    }
}
