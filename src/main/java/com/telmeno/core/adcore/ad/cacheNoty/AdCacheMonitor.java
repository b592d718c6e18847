package com.telmeno.core.adcore.ad.cacheNoty;

import unnamed.AdCacheHolder;

/** Watches the ad cache so that a query can be told the best valid cached ad of a type. */
public final class AdCacheMonitor {
    public static final AdCacheHolder cacheHolder = new AdCacheHolder();

    private AdCacheMonitor() {
    }
}
