/*
 * Handles the reply to a remote ad-configuration request. On success with a non-empty item list,
 * it reports the finish time and a zero result code. It then merges each key/value item into the
 * config center's remote product-id map while holding that center's write lock. If the map then
 * holds anything, it clears the local map and saves the remote one through AdConfigCache. On
 * failure it reports a result code of -1 with the finish time.
 */
package unnamed;

import android.os.SystemClock;

import com.telmeno.core.StatisticsReporter;
import com.telmeno.core.adcore.ad.loader.cache.AdConfigCache;
import com.telmeno.core.adcore.ad.loader.config.AdConfigCenter;
import com.telmeno.core.adcore.ad.loader.config.AdConfigItem;
import com.telmeno.core.adcore.ad.statistics.bean.StatisticsAdBean;
import com.telmeno.core.base.net.ICommonRequestListener;

import java.util.List;

public class AdConfigRequestListener implements ICommonRequestListener {
    public final AdConfigCenter adConfigCenter;
    public final StatisticsAdBean statisticsBean;

    public AdConfigRequestListener(AdConfigCenter adConfigCenter, StatisticsAdBean statisticsBean) {
        this.adConfigCenter = adConfigCenter;
        this.statisticsBean = statisticsBean;
    }

    @Override public void onSuccess(Object data) {
        // Unchecked cast: a payload that is not a List fails here with ClassCastException, and a
        // null payload fails at the isEmpty call just below with NullPointerException.
        final List<AdConfigItem> configItemList = (List<AdConfigItem>) data;
        // An empty list is neither reported nor merged, so neither map changes.
        if (!configItemList.isEmpty()) {
            statisticsBean.setFinishRequestTime(SystemClock.uptimeMillis());
            statisticsBean.setConfigResultCode(0);
            StatisticsReporter.report(statisticsBean);
            try {
                // Holding the write lock excludes every other holder of the same lock while both
                // maps change.
                adConfigCenter.lock.writeLock().lock();
                for (int i = 0; i < configItemList.size(); i++) {
                    final AdConfigItem adConfigItem = configItemList.get(i);
                    // Later items overwrite earlier ones with the same key: items (a,1) then (a,2)
                    // leave a mapped to 2.
                    adConfigCenter.remoteProductIdMap.put(adConfigItem.key, adConfigItem.value);
                }
                // Checked after the merge, so keys kept from earlier successes also count.
                if (!adConfigCenter.remoteProductIdMap.isEmpty()) {
                    adConfigCenter.localProductIdMap.clear();
                    AdConfigCache.save(adConfigCenter.remoteProductIdMap);
                }
            } finally {
                adConfigCenter.lock.writeLock().unlock();
            }
        }
    }

    @Override public void onFail(String msg) {
        statisticsBean.setConfigResultCode(-1);
        statisticsBean.setFinishRequestTime(SystemClock.uptimeMillis());
        StatisticsReporter.report(statisticsBean);
    }
}
