package unnamed;

import com.telmeno.core.adcore.ad.loader.cache.AdCachePool;
import com.telmeno.core.adcore.ad.loader.cache.CachedAd;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The cached ads the cache monitor watches, with the pool that groups them by ad type. */
public final class AdCacheHolder {
    public final AdCachePool cachePool = AdCachePool.getCachePool();
    public final List<CachedAd> caches = new CopyOnWriteArrayList<>();
}
