package com.telmeno.core.adcore.core.bean;

/** What a cache query reports about a cached ad: its ad type, its ecpm and when it was cached (uptime ms). */
public class ValidCacheInfo {
    public final int adType;
    public final double ecpm;
    public final long cacheTime;

    public ValidCacheInfo(int adType, double ecpm, long cacheTime) {
        this.adType = adType;
        this.ecpm = ecpm;
        this.cacheTime = cacheTime;
    }
}
