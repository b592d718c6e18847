package com.telmeno.core.adcore.ad.loader;

/**
 * The live bid layer that may win early: when a waterfall layer above finishes (its lowest ecpm in
 * ooO), the best filled bid wins at once if it is at least that price (DispatchTask 7).
 * j: already called back; d: the bid layer timed out.
 */
public class a_2 extends SplashAdEvents {

    public double ooO = -1;

    public a_2(AdLoaderGroupParamsBuilder builder) {
        super(builder, 2);
    }

    public boolean getJ() {
        return hasCallbacked;
    }

    public boolean getD() {
        return isTimeout;
    }

    /** Every bid has its result. */
    public boolean oO0O0o0OOOOo() {
        return hasAllLoaderResult();
    }

    /** The best filled bid, or null. */
    public AdLoader o0000Oo() {
        return getBiddingBestLoader();
    }

    /** Ends the comparison with the loader put first. */
    public void oO000O0O00ooo() {
        lastMinEcpm = ooO;
        onCompareFinished();
    }
}
