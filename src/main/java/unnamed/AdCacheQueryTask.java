package unnamed;

import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.loader.cache.AdCachePool;

import java.util.List;
import java.util.Map;

/** A query of the ads cached under a key, answered off the caller's thread by MultiTaskRunnable (TASK_TYPE_CACHE_QUERY). */
public final class AdCacheQueryTask {
    public final AdCachePool cacheManager;
    public final String cacheKey;
    public final Callback callback;

    public AdCacheQueryTask(AdCachePool cacheManager, String cacheKey, Callback callback) {
        this.cacheManager = cacheManager;
        this.cacheKey = cacheKey;
        this.callback = callback;
    }

    public interface Callback {
        void onResult(Map<String, List<AdLoader>> cacheMap);
    }
}
