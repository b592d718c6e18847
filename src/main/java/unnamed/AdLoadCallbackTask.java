/*
 * Runnable that reports one ad loader's outcome to its stratify group: mode 0 calls onAdFailed,
 * and any other mode calls onAdLoaded. Both paths first check the loader's
 * hasCallBackADLoadORADFailed flag and then set it, calling markParentHasProcess before the group
 * callback. So once one of these tasks has run for a loader, later ones do nothing while that flag
 * stays set. A successful load that arrives after the group has timed out is also recorded as a
 * bid.
 */
package unnamed;

import com.telmeno.core.adcore.ad.loader.AbstractAdLoaderStratifyGroup;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.core.managers.BidRecordManager;

import java.util.Objects;

public final class AdLoadCallbackTask implements Runnable {
    public final int mode;  // 0 reports a failure, anything else a successful load
    public final AbstractAdLoaderStratifyGroup group;
    public final AdLoader adLoader;


    @Override
    public void run() {
        switch (this.mode) {

            // load failed
            case 0:
                AbstractAdLoaderStratifyGroup abstractAdLoaderStratifyGroup4 = this.group;
                AdLoader adLoader4 = this.adLoader;
                // Throws NullPointerException when no group was given, before the loader's flag is
                // checked or changed.
                Objects.requireNonNull(abstractAdLoaderStratifyGroup4);
                if (!adLoader4.hasCallBackADLoadORADFailed) {
                    adLoader4.markParentHasProcess();
                    adLoader4.hasCallBackADLoadORADFailed = true;
                    abstractAdLoaderStratifyGroup4.onAdFailed(adLoader4);
                    return;
                }
                return;

            // load succeeded
            default:
                AbstractAdLoaderStratifyGroup abstractAdLoaderStratifyGroup5 = this.group;
                AdLoader adLoader5 = this.adLoader;
                Objects.requireNonNull(abstractAdLoaderStratifyGroup5);
                if (!adLoader5.hasCallBackADLoadORADFailed) {
                    adLoader5.markParentHasProcess();
                    adLoader5.hasCallBackADLoadORADFailed = true;
                    abstractAdLoaderStratifyGroup5.onAdLoaded(adLoader5);
                    // A group that has already timed out still receives the load through
                    // onAdLoaded; the load is then recorded with BidRecordManager using the
                    // loader's session, position and eCPM data, false for both boolean arguments,
                    // and the current time.
                    if (abstractAdLoaderStratifyGroup5.isTimeOut) {
                        BidRecordManager.getInstance().recordBid(false, adLoader5.getStatisticsAdBean().getSessionId(), adLoader5.getSourceSessionId(), adLoader5.getStatisticsAdBean().getAdPosId(), adLoader5.getPositionId(), adLoader5.getPositionType(), adLoader5.getStatisticsAdBean().getTrueEcpm(), adLoader5.getStatisticsAdBean().getSourceId(), false, System.currentTimeMillis());
                        return;
                    }
                    return;
                }
        }
    }

    public AdLoadCallbackTask(AbstractAdLoaderStratifyGroup group, AdLoader adLoader, int i) {
        this.mode = i;
        this.group = group;
        this.adLoader = adLoader;
    }
}
