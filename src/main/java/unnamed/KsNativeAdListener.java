/*
 * Receives the SDK's native-ad load results for one KuaiShouNativeLoader and writes the outcome
 * back into that loader's fields. A usable result goes into the loader's nativeAd and is announced
 * through its adListener. An error or an empty result makes the loader try its next source with
 * loadNext, and then records the failure with loadFailStat.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.kuaishousdk.KuaiShouNativeLoader;

import java.util.List;

/** Kuaishou native ad load callbacks for KuaiShouNativeLoader: the first ad is kept, no ad moves on to the next source. */
public class KsNativeAdListener implements KsLoadManager.NativeAdListener {
    public final KuaiShouNativeLoader loader;

    public KsNativeAdListener(KuaiShouNativeLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onError(int code, String msg) {
        LogUtils.loge(loader.AD_LOG_TAG, "KuaiShouNativeLoader onError, code: " + code + ", message: " + msg);
        // loadNext runs before loadFailStat, so the next source is already requested when the
        // failure is recorded; the reason is "code-msg", e.g. 40003 and "no fill" give "40003-no
        // fill".
        loader.loadNext();
        loader.loadFailStat(code + "-" + msg);
    }

    @Override
    public void onNativeAdLoad(@Nullable List<KsNativeAd> adList) {
        // A null list, an empty list and a null first element all take the failure branch; with
        // several ads only index 0 is kept.
        if (adList != null && adList.size() > 0 && adList.get(0) != null) {
            loader.nativeAd = adList.get(0);
            // With no adListener registered, the ad is still stored but nobody is told.
            if (loader.adListener != null) {
                loader.adListener.onAdLoaded();
            }
        } else {
            loader.loadNext();
            loader.loadFailStat("获取快手展示对象为空");
        }
    }
}
