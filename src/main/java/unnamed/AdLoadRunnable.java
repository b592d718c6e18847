/*
 * Runs one of two deferred callbacks on a SplashAdEvents group and an AdLoader, both fixed at
 * construction, picked by kind. Kind 1 sets the group's s2sTimedOut flag, logs an S2S timeout
 * failure and hands the loader to onLoaderFailed. Every other kind logs the loader's position id
 * and calls the group's listener onAdLoaded when one is set.
 */
package unnamed;

import com.telmeno.core.adcore.ad.loader.AbstractAdLoaderStratifyGroup;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.loader.SplashAdEvents;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.base.utils.log.LogUtils;

public final class AdLoadRunnable implements Runnable {

    /**
     * Selects the branch in run: 1 is the S2S timeout path, while 0 and any other value take the
     * same fill path.
     */
    public final int kind;
    public final SplashAdEvents group;
    public final AdLoader adLoader;

    public AdLoadRunnable(SplashAdEvents splashAdEvents, AdLoader adLoader, int i) {
        this.kind = i;
        this.group = splashAdEvents;
        this.adLoader = adLoader;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException if the group passed in is not an
                // AbstractAdLoaderStratifyGroup; with a null listener this branch only logs.
                AbstractAdLoaderStratifyGroup abstractAdLoaderStratifyGroup = (AbstractAdLoaderStratifyGroup)this.group;
                AdLoader adLoader = this.adLoader;
                LogUtils.logi(abstractAdLoaderStratifyGroup.AD_LOG_TAG, abstractAdLoaderStratifyGroup.AD_STRATIFY_TAG + "回调有填充[" + adLoader.getPositionId() + "]，触发监听", abstractAdLoaderStratifyGroup.isWriteLog);
                IAdListener iAdListener = abstractAdLoaderStratifyGroup.listener;
                if (iAdListener != null) {
                    iAdListener.onAdLoaded();
                    return;
                }
                return;
            case 1:
                SplashAdEvents splashAdEvents = this.group;
                AdLoader adLoader2 = this.adLoader;
                // Set before onLoaderFailed runs, so that call already sees the flag as true.
                splashAdEvents.s2sTimedOut = true;
                LogUtils.logi(splashAdEvents.AD_LOG_TAG, splashAdEvents.AD_STRATIFY_TAG + "S2S竞胜广告位，获取广告源加载失败，失败原因：超时", splashAdEvents.isWriteLog);
                splashAdEvents.onLoaderFailed(adLoader2);
                return;
            default:
                AbstractAdLoaderStratifyGroup abstractAdLoaderStratifyGroup2 = (AbstractAdLoaderStratifyGroup)this.group;
                AdLoader adLoader3 = this.adLoader;
                LogUtils.logi(abstractAdLoaderStratifyGroup2.AD_LOG_TAG, abstractAdLoaderStratifyGroup2.AD_STRATIFY_TAG + "回调有填充[" + adLoader3.getPositionId() + "]，触发监听", abstractAdLoaderStratifyGroup2.isWriteLog);
                IAdListener iAdListener2 = abstractAdLoaderStratifyGroup2.listener;
                if (iAdListener2 != null) {
                    iAdListener2.onAdLoaded();
                    return;
                }
                return;
        }
    }
}
