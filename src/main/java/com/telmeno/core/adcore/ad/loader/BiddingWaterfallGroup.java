package com.telmeno.core.adcore.ad.loader;

/** A waterfall layer of the bid request; LayerResult is what it hands the bid layer when it finishes. */
public class BiddingWaterfallGroup extends WaterfallAdLoaderStratifyGroup {

    /** A finished layer's result: its lowest ecpm. */
    public static class LayerResult {
        public double lowestEcpm;

        public LayerResult(double lowestEcpm) {
            this.lowestEcpm = lowestEcpm;
        }
    }

    public BiddingWaterfallGroup(AdLoaderGroupParamsBuilder builder) {
        super(builder);
    }
}
