/*
 * Watches the tracker's pendingApps map, keyed by package name, to see which apps from clicked ads
 * get installed. A kind-0 run scans the map. It drops expired entries. It reports installed
 * entries once, with the install flag set, and then drops them. All other entries stay. After each
 * scan it starts a kind-1 task on the shared cached executor, which writes the map to storage as
 * JSON. If entries remain, the scan schedules itself again through the tracker's rescanScheduler
 * one minute later.
 */
package unnamed;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.telmeno.core.adcore.ad.statistics.bean.StatisticsAdBean;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.base.utils.thread.CommonCachedExecutors;
import com.telmeno.core.AppInstallTracker;
import com.telmeno.core.StatisticsReporter;

import java.util.ArrayList;
import java.util.Iterator;

public final class InstallScanTask implements Runnable {
    // 0: scan pending packages, otherwise: persist the pending list
    public final int kind;
    public final AppInstallTracker tracker;

    public InstallScanTask(AppInstallTracker tracker, int i) {
        this.kind = i;
        this.tracker = tracker;
    }

    @Override
    public final void run() {
        Iterator it;
        StringBuilder stringBuilder;
        StringBuilder stringBuilder2;
        ArrayList arrayList;
        switch (this.kind) {
            case 0:
                // An empty map ends the run without persisting or rescheduling, so the scan loop
                // stops until something posts a new scan.
                if (this.tracker.pendingApps.isEmpty()) {
                    LogUtils.logi("AD_CLICK_INSTALL_STATISTICS", "未安装列表位空，停止扫描");
                    return;
                }
                LogUtils.logi("AD_CLICK_INSTALL_STATISTICS", "未安装列表位不为空，开始扫描列表");
                if (SceneAdSdk.isDebug()) {
                    LogUtils.logi("AD_CLICK_INSTALL_STATISTICS", "扫描列表：" + this.tracker.pendingApps);
                }
                it = this.tracker.pendingApps.keySet().iterator();
                // Keys to drop are collected here and removed after the loop, so the map is not
                // changed while its keySet is being iterated.
                arrayList = new ArrayList();
                while (it.hasNext()) {
                    String str2 = (String) it.next();
                    // Expiry is checked before installation, so an expired package is dropped
                    // without a report even if it is installed by now.
                    if (this.tracker.pendingApps.get(str2).isExpired()) {
                        stringBuilder = new StringBuilder();
                        stringBuilder.append(str2);
                        stringBuilder.append(" 已过期，不再扫描此包名");
                        LogUtils.logi("AD_CLICK_INSTALL_STATISTICS", stringBuilder.toString());
                        arrayList.add(str2);
                    } else if (AppUtils.isAppInstalled(str2)) {
                        stringBuilder2 = new StringBuilder();
                        stringBuilder2.append(str2);
                        stringBuilder2.append(" 已经安装");
                        LogUtils.logi("AD_CLICK_INSTALL_STATISTICS", stringBuilder2.toString());
                        String c2 = this.tracker.pendingApps.get(str2).getStatisticsJson();
                        // An entry without stored statistics JSON is still removed below, just
                        // with no install report.
                        if (c2 != null) {
                            StatisticsAdBean statisticsAdBean = (StatisticsAdBean) GsonUtils.fromJson(c2, StatisticsAdBean.class);
                            // The click-time statistics are sent again with only the install flag
                            // changed.
                            statisticsAdBean.setInstall(true);
                            StatisticsReporter.report(statisticsAdBean);
                        }
                        arrayList.add(str2);
                    } else {
                        stringBuilder2 = new StringBuilder();
                        stringBuilder2.append(str2);
                        stringBuilder2.append(" 未安装");
                        LogUtils.logi("AD_CLICK_INSTALL_STATISTICS", stringBuilder2.toString());
                    }
                }
                it = arrayList.iterator();
                while (it.hasNext()) {
                    this.tracker.pendingApps.remove((String) it.next());
                }
                // Persisting runs after every scan that reaches this point, including one that
                // emptied the map, so stored data matches the map.
                CommonCachedExecutors.getInstance().execute(new InstallScanTask(this.tracker, 1));
                if (this.tracker.pendingApps.isEmpty()) {
                    LogUtils.logi("AD_CLICK_INSTALL_STATISTICS", "扫描列表为空，不扫描");
                    return;
                }
                LogUtils.logi("AD_CLICK_INSTALL_STATISTICS", "1分钟后，重新扫描");
                AppInstallTracker.RescanScheduler rescanScheduler = this.tracker.rescanScheduler;
                // Clearing the handler's pending callbacks first keeps at most one rescan queued,
                // so repeated scans do not stack up delayed runs.
                rescanScheduler.handler.removeCallbacksAndMessages(null);
                // 60000 ms is one minute, matching the logged message.
                rescanScheduler.handler.postDelayed(rescanScheduler.scanRunnable, 60000L);
                return;
            default:
                // Stores the whole remaining map as JSON under this fixed key, replacing the
                // previous value.
                this.tracker.storage.encode("AD_CLICK_INSTALL_APP_PACK_NAMES", GsonUtils.toJson(this.tracker.pendingApps));
                return;
        }
    }
}
