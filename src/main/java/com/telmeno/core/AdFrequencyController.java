/*
 * Keeps the latest request frequency limits in volatile statics, so each field read from another
 * thread sees its newest value, and hands the same four values on to the filter chain in one call.
 */
package com.telmeno.core;

import java.util.List;

/** The ad request frequency limits of the global config (adFrequencyConfig), applied to AdFilterChain. */
public final class AdFrequencyController {
    public static volatile int freqTime;
    public static volatile int freqAdIdCeil;
    public static volatile int fillSkipRate;
    public static volatile List<String> fillAudience;

    private AdFrequencyController() {
    }

    /**
     * The audience list is stored here as passed, and the same reference goes to the chain.
     */
    public static void updateConfig(int freqTime, int freqAdIdCeil, int fillSkipRate, List<String> fillAudience) {
        AdFrequencyController.freqTime = freqTime;
        AdFrequencyController.freqAdIdCeil = freqAdIdCeil;
        AdFrequencyController.fillSkipRate = fillSkipRate;
        AdFrequencyController.fillAudience = fillAudience;
        AdFilterChain.getInstance().configure(freqTime, freqAdIdCeil, fillSkipRate, fillAudience);
    }
}
