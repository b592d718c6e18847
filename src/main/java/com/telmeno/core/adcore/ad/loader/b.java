package com.telmeno.core.adcore.ad.loader;

/** A waterfall layer of the bid request; c is what it hands the bid layer when it finishes. */
public class b extends WaterfallAdLoaderStratifyGroup {

    /** A finished layer's result: its lowest ecpm. */
    public static class c {
        public double c;

        public c(double lowestEcpm) {
            this.c = lowestEcpm;
        }
    }

    public b(AdLoaderGroupParamsBuilder builder) {
        super(builder);
    }
}
