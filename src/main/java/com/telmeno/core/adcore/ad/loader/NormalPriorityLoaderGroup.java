package com.telmeno.core.adcore.ad.loader;

/** A waterfall layer of a live (shown on load) request. */
public class NormalPriorityLoaderGroup extends AdLoaderGroupAbs {
    public NormalPriorityLoaderGroup(AdLoaderGroupParamsBuilder builder) {
        super(builder);
    }
}
