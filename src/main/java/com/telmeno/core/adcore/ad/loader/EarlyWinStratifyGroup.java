package com.telmeno.core.adcore.ad.loader;

/**
 * The live bid layer that may win early: when a waterfall layer above finishes (its lowest ecpm in
 * waterfallMinEcpm), the best filled bid wins at once if it is at least that price (DispatchTask 7).
 */
public class EarlyWinStratifyGroup extends SplashAdEvents {

    public double waterfallMinEcpm = -1;

    public EarlyWinStratifyGroup(AdLoaderGroupParamsBuilder builder) {
        super(builder, 2);
    }

    /** Ends the comparison with the loader put first. */
    public void finishEarlyWin() {
        lastMinEcpm = waterfallMinEcpm;
        onCompareFinished();
    }
}
