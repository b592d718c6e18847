package com.telmeno.core.adcore.ad.loader.cache;

import com.telmeno.core.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Loaded ads kept for later shows, by key: the workers' cache (per position), the share pool
 * (per ad type, any position may take the highest) and the bottom pool (fallback per ad type).
 * Expired or shown ads are dropped when read.
 */
public final class AdCachePool {
    private static final AdCachePool CACHE = new AdCachePool();
    private static final AdCachePool SHARE = new AdCachePool();
    private static final AdCachePool BOTTOM = new AdCachePool();
    private final Map<String, List<AdLoader>> pools = new HashMap<>();

    public static AdCachePool getCachePool() {
        return CACHE;
    }

    public static AdCachePool getSharePool() {
        return SHARE;
    }

    public static AdCachePool getBottomPool() {
        return BOTTOM;
    }

    public synchronized void put(String key, AdLoader loader) {
        List<AdLoader> list = pools.computeIfAbsent(key, k -> new ArrayList<>());
        if (!list.contains(loader)) {
            list.add(loader);
        }
    }

    /** The valid ads under key, highest price first. */
    public synchronized List<AdLoader> list(String key) {
        List<AdLoader> list = pools.get(key);
        if (list == null) {
            return new ArrayList<>();
        }
        for (Iterator<AdLoader> it = list.iterator(); it.hasNext(); ) {
            AdLoader loader = it.next();
            if (loader.isExpired() || loader.isHasTransferShow() || loader.isDestroyed()) {
                it.remove();
            }
        }
        List<AdLoader> copy = new ArrayList<>(list);
        copy.sort((a, b) -> Double.compare(b.getEcpm(), a.getEcpm()));
        return copy;
    }

    public synchronized AdLoader peekHighestEcpmAd(String key, String position, String vAdPosId) {
        List<AdLoader> list = list(key);
        return list.isEmpty() ? null : list.get(0);
    }

    public synchronized AdLoader pollHighestEcpmAd(String key, String position, String vAdPosId) {
        AdLoader loader = peekHighestEcpmAd(key, position, vAdPosId);
        remove(key, loader);
        return loader;
    }

    public synchronized AdLoader pollBottomAd(String key) {
        return pollHighestEcpmAd(key, null, null);
    }

    public synchronized void remove(String key, AdLoader loader) {
        List<AdLoader> list = pools.get(key);
        if (list != null && loader != null) {
            list.remove(loader);
        }
    }

    public synchronized void clear() {
        pools.clear();
    }

    /** The cached ads of every key that starts with prefix; with validOnly, expired or shown ones are dropped first. */
    public synchronized Map<String, List<AdLoader>> getCacheMap(String prefix, boolean validOnly) {
        Map<String, List<AdLoader>> result = new HashMap<>();
        for (String key : new ArrayList<>(pools.keySet())) {
            if (prefix == null || key.startsWith(prefix)) {
                result.put(key, validOnly ? list(key) : new ArrayList<>(pools.get(key)));
            }
        }
        return result;
    }

    /** The highest-priced cache of each ad (position) type; with includeInvalid false, expired or shown ads are skipped. */
    public Map<Integer, CachedAd> groupByType(List<CachedAd> caches, boolean includeInvalid) {
        Map<Integer, CachedAd> result = new HashMap<>();
        for (CachedAd cache : caches) {
            AdLoader loader = cache.loader;
            if (!includeInvalid && (loader.isExpired() || loader.isHasTransferShow() || loader.isDestroyed())) {
                continue;
            }
            CachedAd best = result.get(loader.getPositionType());
            if (best == null || best.loader.getEcpm() < loader.getEcpm()) {
                result.put(loader.getPositionType(), cache);
            }
        }
        return result;
    }
}
