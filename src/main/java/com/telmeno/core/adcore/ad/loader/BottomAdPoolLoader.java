package com.telmeno.core.adcore.ad.loader;

/** The bottom (fallback) pool: whether a position may take its ads. */
public final class BottomAdPoolLoader {
    private static final BottomAdPoolLoader INSTANCE = new BottomAdPoolLoader();
    private volatile boolean enabled = true;

    public static BottomAdPoolLoader getInstance() {
        return INSTANCE;
    }

    /** A position takes bottom-pool ads when its config opened the pool and the pool is on. */
    public boolean isOpenBottomAdPool(String position, boolean positionOpen) {
        return enabled && positionOpen;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
