/*
 * Receives the SDK's splash load results for one KuaiShouSplashLoader and writes the outcome into
 * that loader. A non-null ad is stored in its splashScreenAd and announced through its adListener.
 * An error or a null ad makes the loader try its next source with loadNext before the failure is
 * recorded with loadFailStat.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.kuaishousdk.KuaiShouSplashLoader;

/** Kuaishou splash load callbacks for KuaiShouSplashLoader: the ad is kept, none moves on to the next source. */
public class KsSplashScreenAdListener implements KsLoadManager.SplashScreenAdListener {
    public final KuaiShouSplashLoader loader;

    public KsSplashScreenAdListener(KuaiShouSplashLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onError(int code, String msg) {
        LogUtils.loge(loader.AD_LOG_TAG, "KuaiShouSplashLoader onError, code: " + code + ", message: " + msg);
        loader.loadNext();
        // The recorded reason joins code and message with a dash, e.g. 5 and "timeout" give
        // "5-timeout".
        loader.loadFailStat(code + "-" + msg);
    }

    @Override
    public void onRequestResult(int adNumber) {
    }

    @Override
    public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd splashScreenAd) {
        if (splashScreenAd != null) {
            loader.splashScreenAd = splashScreenAd;
            // With no adListener the ad is still kept in the loader, but nobody is notified.
            if (loader.adListener != null) {
                loader.adListener.onAdLoaded();
            }
        } else {
            // A null ad is handled like an error, with a fixed reason text in place of a code.
            loader.loadNext();
            loader.loadFailStat("获取快手展示对象为空");
        }
    }
}
