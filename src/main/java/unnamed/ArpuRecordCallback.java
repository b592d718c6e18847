/*
 * Updates the daily ad revenue totals that an ArpuCenter holds each time an ad's eCPM is reported,
 * and writes a snapshot of them to the center's cache store. The whole update runs under the
 * center's write lock. If the stored day is not today, the totals start again from zero. The show
 * count is raised, the eCPM is added, and a new ARPU value is computed. The listener is told about
 * a changed value, and the fields are then saved as a JSON string.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.telmeno.core.AdBehaviorHandler;
import com.telmeno.core.ArpuCenter;
import com.telmeno.core.base.utils.log.LogUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class ArpuRecordCallback implements ArpuCenter.ArpuValueCallback {
    public final ArpuCenter arpuCenter;
    public final String codePosition;
    public final AdBehaviorHandler.ArpuCallback listener;

    public ArpuRecordCallback(ArpuCenter arpuCenter, String codePosition, AdBehaviorHandler.ArpuCallback listener) {
        this.arpuCenter = arpuCenter;
        this.codePosition = codePosition;
        this.listener = listener;
    }

    @Override
    public final void onArpuReady(BigDecimal bigDecimal) {
        ArpuCenter arpuCenter = this.arpuCenter;
        AdBehaviorHandler.ArpuCallback arpuCallback = this.listener;
        // All of the center's totals are read and written under this lock, so concurrent reports
        // cannot interleave their updates. The finally block releases it even if logging or
        // serialising throws.
        arpuCenter.lock.writeLock().lock();
        try {
            LogUtils.logd("xmscenesdk_BEHAVIOR_ARPU_CENTER", "此次广告展示的代码位：" + this.codePosition);
            LogUtils.logd("xmscenesdk_BEHAVIOR_ARPU_CENTER", "此次广告展示的ECPM：" + bigDecimal);
            // Reset the accumulated values when the stored date is not today
            if (TextUtils.isEmpty(arpuCenter.dayArpu) ? true : true ^ arpuCenter.dayArpu.equals(arpuCenter.dateFormat.format(System.currentTimeMillis()))) {
                arpuCenter.adShowCount = 0;
                arpuCenter.totalEcpm = new BigDecimal(0);
                arpuCenter.totalArpu = new BigDecimal(0);
            }
            LogUtils.logd("xmscenesdk_BEHAVIOR_ARPU_CENTER", "当前累计的广告展示次数：" + arpuCenter.adShowCount);
            LogUtils.logd("xmscenesdk_BEHAVIOR_ARPU_CENTER", "当前累计的ECPM：" + arpuCenter.totalEcpm.toString());
            LogUtils.logd("xmscenesdk_BEHAVIOR_ARPU_CENTER", "当前ARPU值：" + arpuCenter.totalArpu.toString());
            arpuCenter.adShowCount++;
            arpuCenter.totalEcpm = arpuCenter.totalEcpm.add(bigDecimal);
            LogUtils.logd("xmscenesdk_BEHAVIOR_ARPU_CENTER", "操作后累计的广告展示次数：" + arpuCenter.adShowCount);
            LogUtils.logd("xmscenesdk_BEHAVIOR_ARPU_CENTER", "操作后累计的ECPM：" + arpuCenter.totalEcpm.toString());
            // ARPU is the total eCPM times 100 divided by 1000, kept to three decimals and rounded
            // away from zero. For example, 12.3456 gives 1234.5600 / 1000 = 1.23456, which becomes
            // 1.235.
            BigDecimal bigDecimal2 = arpuCenter.totalEcpm.multiply(BigDecimal.valueOf(100L)).divide(BigDecimal.valueOf(1000L), 3, RoundingMode.UP);
            LogUtils.logd("xmscenesdk_BEHAVIOR_ARPU_CENTER", "操作后累计的ARPU值：" + bigDecimal2.toString());
            // The listener can be called only on the branch that isToday() selects, and only when
            // the new value differs from the previous total. compareTo ignores scale, so 1.230 and
            // 1.23 count as equal.
            if (arpuCenter.isToday()) {
                LogUtils.logd("xmscenesdk_BEHAVIOR_ARPU_CENTER", "首日访问");
                if (bigDecimal2.compareTo(arpuCenter.totalArpu) != 0) {
                    LogUtils.logd("xmscenesdk_BEHAVIOR_ARPU_CENTER", "ARPU值发生改变，上传");
                    // A null listener is allowed; the totals are still updated and cached.
                    if (arpuCallback != null) {
                        arpuCallback.onArpuChanged(bigDecimal2.toString());
                    }
                }
            } else {
                LogUtils.logd("xmscenesdk_BEHAVIOR_ARPU_CENTER", "非首日访问");
            }
            LogUtils.logd("xmscenesdk_BEHAVIOR_ARPU_CENTER", "-----分隔线-----");
            // The total is replaced only after the comparison above, because that check needs the
            // previous value.
            arpuCenter.totalArpu = bigDecimal2;
            arpuCenter.dayArpu = arpuCenter.dateFormat.format(System.currentTimeMillis());
            int i = arpuCenter.adShowCount;
            String bigDecimal3 = arpuCenter.totalEcpm.toString();
            String bigDecimal4 = arpuCenter.totalArpu.toString();
            String str2 = arpuCenter.dayArpu;
            // The snapshot copies the values just stored, as strings for the decimals. It is
            // written under the key ARPU_CACHE on every call.
            ArpuCenter.ArpuCache arpuCache = new ArpuCenter.ArpuCache();
            arpuCache.adShowCount = i;
            arpuCache.accumulativeEcpm = bigDecimal3;
            arpuCache.accumulativeArpu = bigDecimal4;
            arpuCache.dayArpu = str2;
            String jSONString = JSON.toJSONString(arpuCache);
            arpuCenter.cacheStore.putString("ARPU_CACHE", jSONString);
        } finally {
            arpuCenter.lock.writeLock().unlock();
        }
    }
}
