package com.telmeno.core;

/** The ad request frequency limits of the global config (adFrequencyConfig). */
public final class AdFrequencyController {
    public static volatile int freqTime;
    public static volatile int freqAdIdCeil;
    public static volatile int fillSkipRate;
    public static volatile int fillAudience;

    private AdFrequencyController() {
    }

    public static void updateConfig(int freqTime, int freqAdIdCeil, int fillSkipRate, int fillAudience) {
        AdFrequencyController.freqTime = freqTime;
        AdFrequencyController.freqAdIdCeil = freqAdIdCeil;
        AdFrequencyController.fillSkipRate = fillSkipRate;
        AdFrequencyController.fillAudience = fillAudience;
    }
}
