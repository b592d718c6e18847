/*
 * Receives the outcome of a Kuaishou full-screen video ad load and reports it back to the owning
 * loader. On an error, or when the ad list is empty, it calls the loader's loadNext and then
 * loadFailStat with a reason. On success it stores the ad on the loader, passes its media extra
 * info to the loader, and tells the loader's ad listener, if one is set, that the ad loaded.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.kuaishousdk.KuaiShouFreeRewardAdLoader;

import java.util.List;

public class KuaiShouFullScreenListener implements KsLoadManager.FullScreenVideoAdListener {
    public final KuaiShouFreeRewardAdLoader loader;
    public KuaiShouFullScreenListener(KuaiShouFreeRewardAdLoader loader) {
        this.loader = loader;
    }
    @Override
    public void onError(int code, String message) {
        LogUtils.loge(loader.AD_LOG_TAG,"KuaiShouLoader2 onError, code: "+ code + ", message: " + message);
        loader.loadNext();
        loader.loadFailStat(code +"-"+ message);
    }

    @Override
    public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
        LogUtils.loge(loader.AD_LOG_TAG,"onRewardVideoAdLoad");

        // Only the first ad is used. A null list, an empty list or a null first entry all count as
        // a failed load.
        if (list!= null && list.size() >0 && list.get(0)!= null) {
            loader.fullScreenVideoAd = list.get(0);
            loader.handleMediaExtraInfo(loader.fullScreenVideoAd.getMediaExtraInfo());
            if (loader.adListener!= null) {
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
