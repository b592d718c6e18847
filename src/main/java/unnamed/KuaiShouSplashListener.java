/*
 * Passes splash-screen ad callbacks on to the owning loader's adListener. Show start becomes
 * onAdShowed, a click becomes onAdClicked, and both a normal end and a skip become onAdClosed.
 * Each callback first logs under the loader's tag, then forwards only when adListener is non-null.
 */
package unnamed;

import com.kwad.sdk.api.KsSplashScreenAd;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.kuaishousdk.KuaiShouLoader7;

public class KuaiShouSplashListener implements KsSplashScreenAd.SplashScreenAdInteractionListener {
    public final KuaiShouLoader7 loader;

    /**
     * Download-tip dialog events are accepted and ignored.
     */
    @Override
    public void onDownloadTipsDialogCancel() {
    }

    @Override
    public void onDownloadTipsDialogDismiss() {
    }

    @Override
    public void onDownloadTipsDialogShow() {
    }

    public KuaiShouSplashListener(KuaiShouLoader7 kuaiShouLoader7) {
        this.loader = kuaiShouLoader7;
    }

    @Override
    public void onAdShowStart() {
        LogUtils.logi(this.loader.AD_LOG_TAG, "KuaiShouLoader7 onAdShowStart");
        if (this.loader.adListener != null) {
            this.loader.adListener.onAdShowed();
        }
    }

    @Override
    public void onAdShowEnd() {
        LogUtils.logi(this.loader.AD_LOG_TAG, "KuaiShouLoader7 onAdShowEnd");
        if (this.loader.adListener != null) {
            this.loader.adListener.onAdClosed();
        }
    }

    @Override
    public void onAdClicked() {
        LogUtils.logi(this.loader.AD_LOG_TAG, "KuaiShouLoader7 onAdClicked");
        if (this.loader.adListener != null) {
            this.loader.adListener.onAdClicked();
        }
    }

    @Override
    public void onSkippedAd() {
        LogUtils.logi(this.loader.AD_LOG_TAG, "KuaiShouLoader7 onSkippedAd");
        if (this.loader.adListener != null) {
            this.loader.adListener.onAdClosed();
        }
    }

    @Override
    public void onAdShowError(int i, String str) {
        LogUtils.logi(this.loader.AD_LOG_TAG, "KuaiShouLoader7 onAdShowError code=" + i + ",extra=" + str);
    }
}
