/*
 * Handles the feed ad load result for a KuaiShouLoader4. On error or an unusable result, it logs,
 * asks the loader to try the next source and records a failure stat. On success it stores the
 * first ad on the loader, passes on its media extra info, mutes its video and attaches an
 * interaction listener. That listener forwards clicks, shows and dislikes to whatever adListener
 * the loader holds at that moment. The loader's adListener is told the ad loaded only after all of
 * this setup.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.kuaishousdk.KuaiShouLoader4;

import java.util.List;

public class KsFeedAdListener implements KsLoadManager.FeedAdListener {
    public final KuaiShouLoader4 loader;

    public KsFeedAdListener(KuaiShouLoader4 loader) {
        this.loader = loader;
    }

    /**
     * 获取广告数据回填失败回调
     */
    @Override
    public void onError(int code, String msg) {
        LogUtils.loge(loader.AD_LOG_TAG, "KuaiShouLoader4 onError, code: " + code +", message: " + msg);
        loader.loadNext();
        // The stat joins code and message with a hyphen; code 40003 with message "no fill" gives
        // "40003-no fill".
        loader.loadFailStat(code + "-" + msg);
    }

    /**
     * 获取广告数据回填成功回调
     *
     * @param adList 回填的广告数据列表
     */
    @Override
    public void onFeedAdLoad(@Nullable List<KsFeedAd> adList) {
        LogUtils.loge(loader.AD_LOG_TAG, "onFeedAdLoad");
        // Only the first ad is used. A null list, an empty list or a null first entry all take the
        // else branch and count as a failed load.
        if (adList != null && adList.size() > 0 && adList.get(0) != null) {
            loader.feedAd = adList.get(0);
            loader.handleMediaExtraInfo(loader.feedAd.getMediaExtraInfo());
            loader.feedAd.setVideoSoundEnable(false);
            // Each callback reads loader.adListener when it fires, so a listener set or cleared
            // after loading is the one used; with a null listener the callback only logs.
            loader.adInteractionListener = new KsFeedAd.AdInteractionListener() {
                @Override
                public void onAdClicked() {
                    LogUtils.logi(loader.AD_LOG_TAG, "KuaiShouLoader4 onAdClicked");
                    IAdListener adListener = loader.adListener;
                    if(adListener != null){
                        adListener.onAdClicked();
                    }
                }
                // 广告展示
                @Override
                public void onAdShow() {
                    LogUtils.logi(loader.AD_LOG_TAG, "KuaiShouLoader4 onAdShow");
                    IAdListener adListener = loader.adListener;
                    if(adListener != null){
                        adListener.onAdShowed();
                    }
                }
                // 广告关闭
                @Override
                public void onDislikeClicked() {
                    LogUtils.logi(loader.AD_LOG_TAG, "KuaiShouLoader4 onDislikeClicked");
                    IAdListener adListener = loader.adListener;
                    if(adListener != null){
                        // A dislike click is reported to the listener as a close.
                        adListener.onAdClosed();
                    }
                }

                @Override
                public void onDownloadTipsDialogShow() {
                    // 下载弹窗展示
                }

                @Override
                public void onDownloadTipsDialogDismiss() {
                    // 下载弹窗关闭
                }

            };
            // The same instance is stored on the loader and attached to the ad, so the loader
            // keeps a reference to the active interaction listener.
            loader.feedAd.setAdInteractionListener(loader.adInteractionListener);
            IAdListener adListener = loader.adListener;
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        } else {
            loader.loadNext();
            loader.loadFailStat("获取快手展示对象为空");
        }
    }
}
