package com.telmeno.core.adcore.ad.loader;

/** The bid layer of a preload request. */
public class PreloadStratifyGroup extends SplashAdEvents {
    public PreloadStratifyGroup(AdLoaderGroupParamsBuilder builder) {
        super(builder, 0);
    }
}
