/*
 * Delayed task for one high-eCPM pool position. If the loader reports that the item's cache is
 * already filled, it signals completion for the key. Otherwise it stores the given value as the
 * key's fill count and starts a fill. Both paths remove the key from the loader's delayedTasks, so
 * a later delay can be scheduled for that key again.
 */
package unnamed;

import com.telmeno.core.adcore.ad.data.HighEcpmPositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdHighEcpmPoolLoader;
import com.telmeno.core.base.utils.log.LogUtils;

public final class HighEcpmFillTask implements Runnable {
    public final AdHighEcpmPoolLoader loader;
    public final HighEcpmPositionConfigBean.HighEcpmPositionConfigItem configItem;
    public final String positionKey;
    /**
     * Becomes the key's entry in fillCounts only when a new fill has to start.
     */
    public final int value;

    public HighEcpmFillTask(AdHighEcpmPoolLoader adHighEcpmPoolLoader2, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmPositionConfigItem, String str, int i) {
        this.loader = adHighEcpmPoolLoader2;
        this.configItem = highEcpmPositionConfigItem;
        this.positionKey = str;
        this.value = i;
    }

    @Override
    public final void run() {
        AdHighEcpmPoolLoader adHighEcpmPoolLoader2 = this.loader;
        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmPositionConfigItem = this.configItem;
        String str = this.positionKey;
        int i = this.value;
        LogUtils.logd("xmscenesdk_AD_HIGH_ECPM", "高价池类型【" + highEcpmPositionConfigItem.getAdPositionType() + "】延时填充任务开始执行");
        // If the cache is already filled, no fill is started and the stored count is left as it
        // was.
        if (adHighEcpmPoolLoader2.isCacheFilled(highEcpmPositionConfigItem)) {
            LogUtils.logd("xmscenesdk_AD_HIGH_ECPM", "高价池类型【" + highEcpmPositionConfigItem.getAdPositionType() + "】缓存填充完成");
            adHighEcpmPoolLoader2.onFillComplete(str);
            adHighEcpmPoolLoader2.delayedTasks.remove(str);
            return;
        }
        // The count is stored before startFill, which is passed only the key.
        adHighEcpmPoolLoader2.fillCounts.put(str, Integer.valueOf(i));
        adHighEcpmPoolLoader2.delayedTasks.remove(str);
        adHighEcpmPoolLoader2.startFill(str);
    }
}
