package com.telmeno.core.adcore.ad.loader;

/** A waterfall layer of a preload request: its winner also goes into the worker's cache. */
public class PreloadPriorityLoaderGroup extends AdLoaderGroupAbs {
    public PreloadPriorityLoaderGroup(AdLoaderGroupParamsBuilder builder) {
        super(builder);
    }

    @Override
    public void notifyLoadSucceed(AdLoader adLoader) {
        adLoader.setCache(true);
        super.notifyLoadSucceed(adLoader);
    }
}
