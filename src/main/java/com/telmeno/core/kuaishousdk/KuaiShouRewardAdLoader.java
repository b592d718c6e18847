package com.telmeno.core.kuaishousdk;

import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

import java.util.List;

/** Kuaishou reward video ad loader. */
public class KuaiShouRewardAdLoader extends KuaiShouLoader {

    public KsRewardVideoAd oOO;

    public KuaiShouRewardAdLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem config,
              IAdListener listener, AdWorkerParams params, String position) {
        super(context, source, config, listener, params, position);
    }

    @Override
    protected void loadAfterInit() {
        KsAdSDK.getLoadManager().loadRewardVideoAd(sceneBuilder().build(), new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                loadFailed(code, msg);
            }

            @Override
            public void onRewardVideoAdLoad(List<KsRewardVideoAd> adList) {
                if (adList == null || adList.isEmpty() || adList.get(0) == null) {
                    loadFailed(-1, "获取快手展示对象为空");
                    return;
                }
                oOO = adList.get(0);
                loadSucceed();
            }

            @Override
            public void onRewardVideoResult(List<KsRewardVideoAd> adList) {
            }
        });
    }
}
