package com.telmeno.core.adcore.ad.loader.cache;

import android.os.SystemClock;

import com.telmeno.core.adcore.ad.loader.AdLoader;

/** One cached ad: the loaded loader and the uptime at which it went into the cache. */
public class CachedAd {
    public final AdLoader loader;
    private final long cachedAt;

    public CachedAd(AdLoader loader) {
        this.loader = loader;
        this.cachedAt = SystemClock.uptimeMillis();
    }

    /** Uptime (ms) at which the ad was cached. */
    public long cachedAt() {
        return cachedAt;
    }
}
