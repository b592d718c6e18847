package com.telmeno.core.adcore.ad.loader;

/** The bid layer of a live request . */
public class NormalStratifyGroup extends SplashAdEvents {
    public NormalStratifyGroup(AdLoaderGroupParamsBuilder builder) {
        super(builder, 2);
    }
}
