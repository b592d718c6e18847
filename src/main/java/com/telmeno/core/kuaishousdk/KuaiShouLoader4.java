/*
 * Loads one Kuaishou config feed ad for the position's scene and reports the result through
 * loadFailed or loadSucceed. On success the first ad is kept in feedAd and its media extra info is
 * stored.
 */
package com.telmeno.core.kuaishousdk;

import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

import java.util.List;

/** Kuaishou feed (config feed) ad loader. */
public class KuaiShouLoader4 extends KuaiShouLoader {

    public KsFeedAd feedAd;
    public KsFeedAd.AdInteractionListener adInteractionListener;

    public KuaiShouLoader4(Context context, AdSource source, PositionConfigBean.PositionConfigItem config,
                           IAdListener listener, AdWorkerParams params, String position) {
        super(context, source, config, listener, params, position);
    }

    @Override
    protected void loadAfterInit() {
        KsAdSDK.getLoadManager().loadConfigFeedAd(sceneBuilder().build(), new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int code, String msg) {
                // The SDK's error code and message pass through unchanged.
                loadFailed(code, msg);
            }

            @Override
            public void onFeedAdLoad(List<KsFeedAd> adList) {
                // Only the first ad is used. A null or empty list, or a null first entry, fails
                // the load with code -1.
                if (adList == null || adList.isEmpty() || adList.get(0) == null) {
                    loadFailed(-1, "获取快手展示对象为空");
                    return;
                }
                feedAd = adList.get(0);
                // feedAd and the extra info are set before loadSucceed, so code reacting to
                // success can already read them.
                handleMediaExtraInfo(feedAd.getMediaExtraInfo());
                loadSucceed();
            }
        });
    }
}
