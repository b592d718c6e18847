/*
 * Receives Kuaishou's interstitial load results for KuaiShouInterstitialLoader and fills its
 * interstitialAd field. An error or an unusable result moves the loader to its next source and
 * records a load failure, in that order. A usable result stores the first ad and tells adListener,
 * if one is set.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.kuaishousdk.KuaiShouInterstitialLoader;

import java.util.List;

/** Kuaishou interstitial load callbacks for KuaiShouInterstitialLoader: the first ad is kept, no ad moves on to the next source. */
public class KsInterstitialAdListener implements KsLoadManager.InterstitialAdListener {
    public final KuaiShouInterstitialLoader loader;

    public KsInterstitialAdListener(KuaiShouInterstitialLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onError(int code, String msg) {
        LogUtils.loge(loader.AD_LOG_TAG, "KuaiShouInterstitialLoader onError, code: " + code + ", message: " + msg);
        // Moving to the next source comes before the failure statistic, so the fallback starts
        // without waiting on reporting.
        loader.loadNext();
        loader.loadFailStat(code + "-" + msg);
    }

    @Override
    public void onRequestResult(int adNumber) {
    }

    @Override
    public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> adList) {
        // A null list, an empty list or a null first element all count as no ad; any ads after the
        // first are ignored.
        if (adList != null && adList.size() > 0 && adList.get(0) != null) {
            loader.interstitialAd = adList.get(0);
            // adListener may be unset, in which case the ad is stored without notice.
            if (loader.adListener != null) {
                loader.adListener.onAdLoaded();
            }
        } else {
            loader.loadNext();
            loader.loadFailStat("获取快手展示对象为空");
        }
    }
}
