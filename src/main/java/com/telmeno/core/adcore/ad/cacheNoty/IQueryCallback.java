package com.telmeno.core.adcore.ad.cacheNoty;

import com.telmeno.core.adcore.core.bean.ValidCacheInfo;

/** Answer of an ad cache query: the best valid cached ad of the type asked, or null when none is cached. */
public interface IQueryCallback {
    void onQueryResult(ValidCacheInfo info);
}
