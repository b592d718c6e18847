/*
 * A stateless singleton facade: it forwards high-eCPM cache requests and listener registration to
 * the AdHighEcpmPoolLoader singleton, and valid-cache lookups to AdCacheQuery.
 */
package com.telmeno.core;

import androidx.annotation.NonNull;

import com.telmeno.core.adcore.ad.cache.ValidCache;
import com.telmeno.core.adcore.ad.loader.AdCacheQuery;
import com.telmeno.core.adcore.ad.loader.AdHighEcpmPoolLoader;
import com.telmeno.core.adcore.core.listeners.IResultListener;

import java.util.ArrayList;
import java.util.List;

public class AdPoolManager {

    public AdPoolManager() {
        new ArrayList<>();
    }

    public boolean requestHighEcpmCache(IResultListener<ValidCache> listener) {
        return AdHighEcpmPoolLoader.getInstance().requestHighEcpmCache(listener);
    }

    public List<ValidCache> getValidCaches(@NonNull String positionId, int count) {
        return AdCacheQuery.getValidCaches(positionId, count);
    }

    public void registerHighEcpmListener(IResultListener<ValidCache> listener) {
        AdHighEcpmPoolLoader.getInstance().registerHighEcpmListener(listener);
    }

    /**
     * The holder idiom: the JVM creates INSTANCE on first access to Holder, which gives lazy,
     * thread-safe construction without explicit locking.
     */
    public static AdPoolManager getInstance(){
        return Holder.INSTANCE;
    }

    public static final class Holder {
        public static final AdPoolManager INSTANCE = new AdPoolManager();
    }
}
