package com.telmeno.core.adcore.ad.loader;

/** Where the waterfall stands while bids come in. */
public class BiddingLoaderHolder {
    private final AbstractAdLoaderStratifyGroup firstGroup;

    public BiddingLoaderHolder(AbstractAdLoaderStratifyGroup firstGroup) {
        this.firstGroup = firstGroup;
    }

    /**
     * first: the lowest waterfall loader (config order) down to which every loader has a result;
     * second: the loader after it (the first loader when none has a result).
     */
    public Pair pair() {
        Pair pair = new Pair();
        for (AbstractAdLoaderStratifyGroup group = firstGroup; group != null; group = group.getNextAdLoaderStratifyGroup()) {
            for (AdLoader loader = group.firstAdLoader; loader != null; loader = loader.getNextLoader()) {
                if (!loader.mHasLoadResult) {
                    pair.second = loader;
                    return pair;
                }
                pair.first = loader;
                if (loader.loadSucceed) {
                    pair.second = loader.getNextLoader();
                    for (AbstractAdLoaderStratifyGroup g = group.getNextAdLoaderStratifyGroup(); pair.second == null && g != null; g = g.getNextAdLoaderStratifyGroup()) {
                        pair.second = g.firstAdLoader;
                    }
                    return pair;
                }
            }
        }
        return pair;
    }

    public static class Pair {
        public AdLoader first;
        public AdLoader second;
    }
}
