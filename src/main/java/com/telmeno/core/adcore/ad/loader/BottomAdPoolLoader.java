package com.telmeno.core.adcore.ad.loader;

/** The bottom (fallback) pool: whether a position may take its ads. */
public final class BottomAdPoolLoader {
    private static final BottomAdPoolLoader INSTANCE = new BottomAdPoolLoader();
    private volatile boolean enabled = true;
    /** A delayed scan is queued; cleared when it starts. */
    public volatile boolean isDelayScanPending;
    /** Bottom-pool positions found by the last scan. */
    public final java.util.Set<String> scannedPositions = java.util.Collections.synchronizedSet(new java.util.HashSet<>());

    public static BottomAdPoolLoader getInstance() {
        return INSTANCE;
    }

    /** A position takes bottom-pool ads when its config opened the pool and the pool is on. */
    public boolean isOpenBottomAdPool(String position, boolean positionOpen) {
        return enabled && positionOpen;
    }

    /** Looks over the bottom pool's cached positions (AdConfigCache) and keeps those still open. */
    public void scanBottomAdPool() {
        scannedPositions.clear();
        if (enabled) {
            scannedPositions.addAll(com.telmeno.core.adcore.ad.loader.cache.AdConfigCache.getBottomPoolPositions());
        }
        com.telmeno.core.base.utils.log.LogUtils.logd("xmscenesdk_AD_LOAD_BOTTOM_AD_POOL", "扫描兜底池: " + scannedPositions);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
