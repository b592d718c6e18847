/*
 * Runnable that shows an ad from the worker's loader group in an activity, and does nothing if the
 * worker is destroyed or has no group. When MTrack is enabled, it first tracks an extra M_get
 * unless both tracker flags are set, refreshing the session id when sessionUnused is false. It
 * also records the first show time or logs repeats. Then it records the show and asks the group to
 * show at position.
 */
package unnamed;

import android.app.Activity;
import android.os.SystemClock;

import com.telmeno.core.StatisticsReporter;
import com.telmeno.core.adcore.ad.loader.AbstractAdLoaderStratifyGroup;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.core.AdWorker;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.base.utils.log.LogUtils;

public final class ShowAdTask implements Runnable {
    public final AdWorker worker;
    public final Activity activity;
    public final int position;

    public ShowAdTask(AdWorker worker, Activity activity, int position) {
        this.worker = worker;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void run() {
        AdWorker adWorker = this.worker;
        Activity activity = this.activity;
        int position = this.position;

        if (!adWorker.isDestroy()) {
            AbstractAdLoaderStratifyGroup adLoaderStratifyGroup = adWorker.container;
            if (adLoaderStratifyGroup != null) {
                MTrackWrapper tracker = adWorker.upReportWrapper;
                String placementCode = adWorker.positionId;
                String sessionId = adLoaderStratifyGroup.getSessionId();
                if (SceneAdSdk.getParams().isEnableMTrack()) {
                    // pass holds only when both flags read true; otherwise trackMGetInner runs
                    // before the show.
                    boolean pass = false;
                    boolean getPass = tracker.sessionUnused.get();
                    boolean showPass = tracker.mGetCalled.get();
                    if (getPass && showPass) {
                        pass = true;
                    }
                    if (!pass) {
                        // If sessionUnused is true, only trackMGetInner is called; if it is false,
                        // the session id is refreshed first.
                        if (getPass) {
                            LogUtils.logd("M_track",
                                    "\u89e6\u53d1M_show\u65f6\uff0c\u6ca1\u6709\u914d\u5957\u8c03\u7528mGet\uff0c\u8865\u4e00\u4e2aM_get \u4e8b\u4ef6");
                        } else {
                            LogUtils.logd("M_track",
                                    "\u89e6\u53d1M_show\u65f6\uff0c\u5f53\u524dsessionId\uff0c\u5df2\u88ab\u4f7f\u7528\u8fc7\uff0c\u8865\u5145\u4e00\u4e2aM_get\uff0c\u5e76\u5237\u65b0sessionId");
                            // This runs before trackMGetInner, while the local sessionId still
                            // holds the value read before the refresh, and the log lines below use
                            // that earlier value.
                            tracker.refreshSessionId();
                        }
                        AdLoader loader = adWorker.getSucceedLoader();
                        AdWorkerParams params = adWorker.getParams();
                        LogUtils.logd("M_track", "\u8c03\u7528 trackMGetInner");
                        tracker.trackMGetInner(loader, params);
                    }
                    // firstShowTime is set only on the first show through this tracker; later
                    // shows just log it next to the current uptime.
                    if (tracker.firstShowTime == null) {
                        // uptimeMillis stops during deep sleep, so intervals against firstShowTime
                        // must use the same clock.
                        long time = SystemClock.uptimeMillis();
                        LogUtils.logd("M_track",
                                "\u8bb0\u5f55\u5e7f\u544a\u4f4d[" + placementCode + "], SessionId[" + sessionId + "]\u9996\u6b21\u8c03\u7528\u5c55\u793a\u7684\u65f6\u95f4\uff1a" + time);
                        tracker.firstShowTime = time;
                    } else {
                        LogUtils.logd("M_track",
                                "\u5e7f\u544a\u4f4d[" + placementCode + "], SessionId[" + sessionId + "]\u591a\u6b21\u8c03\u7528\u5c55\u793a\uff0c\u5f53\u524d\u65f6\u95f4\u4e3a\uff1a" + SystemClock.uptimeMillis() + "\uff0c\u9996\u6b21\u8c03\u7528\u65f6\u95f4\u4e3a\uff1a" + tracker.firstShowTime);
                    }
                }
                // Recorded whether or not MTrack is enabled, right before the group is asked to
                // show.
                StatisticsReporter.recordShow(adWorker.positionId, adWorker.container.getSessionId());
                adWorker.container.show(activity, position);
            }
        }
    }
}
