/*
 * Receives the SDK's reward video load results for one KuaiShouRewardAdLoader and writes them into
 * that loader. The first non-null ad becomes the loader's rewardVideoAd and is announced through
 * its adListener. An error, or a null or empty list, moves the loader to its next source with
 * loadNext and then records the failure with loadFailStat.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.kuaishousdk.KuaiShouRewardAdLoader;

import java.util.List;

/** Kuaishou reward video load callbacks for KuaiShouRewardAdLoader: the first ad is kept, no ad moves on to the next source. */
public class KuaiShouRewardVideoListener implements KsLoadManager.RewardVideoAdListener {
    public final KuaiShouRewardAdLoader loader;

    public KuaiShouRewardVideoListener(KuaiShouRewardAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onError(int code, String message) {
        LogUtils.loge(loader.AD_LOG_TAG, "KuaiShouRewardAdLoader onError, code: " + code + ", message: " + message);
        loader.loadNext();
        // The reason is "code-message", e.g. 40003 and "no fill" give "40003-no fill", and it is
        // recorded only after loadNext has run.
        loader.loadFailStat(code + "-" + message);
    }

    @Override
    public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
        LogUtils.logi(loader.AD_LOG_TAG, "onRewardVideoAdLoad");
        // A null list, an empty list and a null first element all take the failure branch; later
        // elements are never looked at.
        if (list != null && list.size() > 0 && list.get(0) != null) {
            loader.rewardVideoAd = list.get(0);
            // When no adListener is set, the ad is kept without notice.
            if (loader.adListener != null) {
                loader.adListener.onAdLoaded();
            }
        } else {
            loader.loadNext();
            loader.loadFailStat("获取快手展示对象为空");
        }
    }

    @Override
    public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {
    }
}
