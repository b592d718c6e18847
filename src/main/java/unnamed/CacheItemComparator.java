/*
 * Orders ad cache items for a wanted scene ad id and position id. Items whose loader matches the
 * scene ad id come first, then, among the rest, those matching the position id. Within each group,
 * lower order values come first.
 */
package unnamed;

import com.telmeno.core.adcore.ad.loader.cache.AdCacheItem;

import java.util.Comparator;

public final class CacheItemComparator implements Comparator {
    public final String sceneAdId;
    public final String adPosId;
    public CacheItemComparator(String sceneAdId, String adPosId) {
        this.sceneAdId = sceneAdId;
        this.adPosId = adPosId;
    }
    @Override
    public int compare(Object o1, Object o2) {
        AdCacheItem cacheItem1 = (AdCacheItem) o1;
        AdCacheItem cacheItem2 = (AdCacheItem) o2;

        // The loader's scene ad id must not be null, since equals is called on it; a null position
        // id simply counts as no match.
        boolean equalSceneAdId1 = cacheItem1.adLoader.getSceneAdId().equals(sceneAdId);
        boolean equalSceneAdId2 = cacheItem2.adLoader.getSceneAdId().equals(sceneAdId);
        boolean equalPosId1 = cacheItem1.adLoader.getAdPosId() != null && cacheItem1.adLoader.getAdPosId().equals(adPosId);
        boolean equalPosId2 = cacheItem2.adLoader.getAdPosId() != null && cacheItem2.adLoader.getAdPosId().equals(adPosId);
        if (equalSceneAdId1 && equalSceneAdId2) {
            return cacheItem1.getOrderValue() < cacheItem2.getOrderValue() ? -1 : (cacheItem1.getOrderValue() > cacheItem2.getOrderValue() ? 1 : 0);
        } else if (!equalSceneAdId1 && !equalSceneAdId2) {
            // Example: two items with non-matching scene ids and order values 3 and 7 compare by
            // order and give -1, unless exactly one matches adPosId, which then wins whatever its
            // order.
            if ((equalPosId1 && equalPosId2) || (!equalPosId1 && !equalPosId2)) {
                return cacheItem1.getOrderValue() < cacheItem2.getOrderValue() ? -1 : (cacheItem1.getOrderValue() > cacheItem2.getOrderValue() ? 1 : 0);
            } else if (equalPosId1) {
                return -1;
            } else {
                return 1;
            }
        } else if (equalSceneAdId1) {
            return -1;
        } else {
            return 1;
        }
    }
}
