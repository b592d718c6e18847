/*
 * Receives the SDK's full-screen video load results for one KuaiShouFullScreenAdLoader and writes
 * them into that loader. The first non-null ad of the list becomes the loader's fullScreenVideoAd
 * and is announced through its adListener. An error, or a null or empty list, makes the loader
 * move to its next source with loadNext and then records the failure with loadFailStat.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.kuaishousdk.KuaiShouFullScreenAdLoader;

import java.util.List;

/** Kuaishou full-screen video load callbacks for KuaiShouFullScreenAdLoader: the first ad is kept, no ad moves on to the next source. */
public class KuaiShouFullScreenVideoListener implements KsLoadManager.FullScreenVideoAdListener {
    public final KuaiShouFullScreenAdLoader loader;

    public KuaiShouFullScreenVideoListener(KuaiShouFullScreenAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onError(int code, String message) {
        LogUtils.loge(loader.AD_LOG_TAG, "KuaiShouFullScreenAdLoader onError, code: " + code + ", message: " + message);
        loader.loadNext();
        // The reason is "code-message", e.g. 40003 and "no fill" give "40003-no fill"; it is
        // recorded after the next source has been requested.
        loader.loadFailStat(code + "-" + message);
    }

    @Override
    public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
        LogUtils.logi(loader.AD_LOG_TAG, "onFullScreenVideoAdLoad");
        // A null list, an empty list and a null first element all count as no ad; any ads after
        // index 0 are dropped.
        if (list != null && list.size() > 0 && list.get(0) != null) {
            loader.fullScreenVideoAd = list.get(0);
            // Without an adListener the ad stays stored in the loader, unannounced.
            if (loader.adListener != null) {
                loader.adListener.onAdLoaded();
            }
        } else {
            loader.loadNext();
            loader.loadFailStat("获取快手展示对象为空");
        }
    }

    @Override
    public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {
    }
}
