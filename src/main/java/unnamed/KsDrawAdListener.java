/*
 * Receives the result of a draw-ad load request on behalf of a KuaiShouDrawLoader and writes the
 * outcome back into that loader. On an error or an unusable result it calls loader.loadNext() and
 * then records the failure with loadFailStat. On success it stores the first ad in the loader,
 * builds an interaction listener that forwards clicks and impressions to loader.adListener,
 * attaches that listener to the ad and then reports onAdLoaded.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.kuaishousdk.KuaiShouDrawLoader;

import java.util.List;

public class KsDrawAdListener implements KsLoadManager.DrawAdListener {

    public final KuaiShouDrawLoader loader;

    public KsDrawAdListener(KuaiShouDrawLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onError(int code, String msg) {
        LogUtils.loge(loader.AD_LOG_TAG, "KuaiShouLoader5 onError, code: " + code + ", message: " + msg);
        // loadNext runs before the failure is recorded, and code and message are joined with a
        // dash, so code 3 with message x is recorded as 3-x.
        loader.loadNext();
        loader.loadFailStat(code + "-" + msg);
    }

    @Override
    public void onDrawAdLoad(@Nullable List<KsDrawAd> adList) {
        LogUtils.loge(loader.AD_LOG_TAG, "onDrawAdLoad");
        // Only the first ad is used; a null list, an empty list or a null first element are all
        // handled as a failure.
        if (adList!=null && adList.size()>0 && adList.get(0)!=null) {
            loader.oOO = adList.get(0);
            loader.handleMediaExtraInfo(loader.oOO.getMediaExtraInfo());
            // 设置广告交互监听器
            loader.O0oo0 = new KsDrawAd.AdInteractionListener() {
                @Override
                public void onAdClicked() {
                    LogUtils.logi(loader.AD_LOG_TAG, "KuaiShouLoader5 onAdClicked");
                    if (loader.adListener!=null) {
                        loader.adListener.onAdClicked();
                    }
                }

                @Override
                public void onAdShow() {
                    LogUtils.logi(loader.AD_LOG_TAG, "KuaiShouLoader5 onAdShow");
                    if (loader.adListener!=null) {
                        loader.adListener.onAdShowed();
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    LogUtils.logi(loader.AD_LOG_TAG, "KuaiShouLoader5 onVideoPlayEnd");
                }

                @Override
                public void onVideoPlayError() {
                    LogUtils.logi(loader.AD_LOG_TAG, "KuaiShouLoader5 onVideoPlayError");
                }

                @Override
                public void onVideoPlayStart() {
                    LogUtils.logi(loader.AD_LOG_TAG, "KuaiShouLoader5 onVideoPlayStart");
                }

                @Override
                public void onVideoPlayPause() {
                    LogUtils.logi(loader.AD_LOG_TAG, "KuaiShouLoader5 onVideoPlayPause");
                }

                @Override
                public void onVideoPlayResume() {
                    LogUtils.logi(loader.AD_LOG_TAG, "KuaiShouLoader5 onVideoPlayResume");
                }

            };
            // The listener is set before the load is reported, so it is already in place when the
            // caller receives onAdLoaded.
            loader.oOO.setAdInteractionListener(loader.O0oo0);
            if (loader.adListener!=null) {
                loader.adListener.onAdLoaded();
            }
        } else {
            // Same handling as onError: loadNext runs first, then the empty result is recorded as
            // the failure.
            loader.loadNext();
            loader.loadFailStat("获取快手展示对象为空");
        }
    }
}
