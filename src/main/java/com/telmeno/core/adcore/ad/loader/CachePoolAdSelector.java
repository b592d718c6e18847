package com.telmeno.core.adcore.ad.loader;

import com.telmeno.core.adcore.ad.loader.cache.AdCachePool;
import com.telmeno.core.adcore.core.AdWorker;

import java.util.List;

/** Picks cached ads of a worker's position that pay more than a given loader. */
public final class CachePoolAdSelector {
    private CachePoolAdSelector() {
    }

    public static AdLoader getHigherEcpmAd(String positionId, AdWorker worker, AdLoader adLoader, boolean isCheckTime) {
        AdLoader[] top = getTopTwoEcpmAds(positionId, worker, adLoader, isCheckTime, false);
        return top[0];
    }

    /** The two best cached ads above adLoader's price (any price when adLoader is null). */
    public static AdLoader[] getTopTwoEcpmAds(String positionId, AdWorker worker, AdLoader adLoader, boolean isCheckTime, boolean remove) {
        AdLoader[] top = new AdLoader[2];
        String key = worker != null ? worker.getCacheKey() : positionId;
        List<AdLoader> cached = AdCachePool.getCachePool().list(key);
        int i = 0;
        for (AdLoader loader : cached) {
            if (i == 2 || (adLoader != null && loader.getEcpm() <= adLoader.getEcpm())) {
                break;
            }
            if (isCheckTime && loader.isExpired()) {
                continue;
            }
            top[i++] = loader;
            if (remove) {
                AdCachePool.getCachePool().remove(key, loader);
            }
        }
        return top;
    }
}
