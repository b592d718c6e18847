/*
 * Loads a Kuaishou reward video ad by handing the loader to MultiTaskRunnable. rewardVideoAd is
 * the field for the ad and is not assigned in this class.
 */
package com.telmeno.core.kuaishousdk;

import android.content.Context;

import com.kwad.sdk.api.KsRewardVideoAd;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

import unnamed.MultiTaskRunnable;

/** Kuaishou reward video ad loader. */
public class KuaiShouRewardAdLoader extends KuaiShouLoader {

    public KsRewardVideoAd rewardVideoAd;

    public KuaiShouRewardAdLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem config,
              IAdListener listener, AdWorkerParams params, String position) {
        super(context, source, config, listener, params, position);
    }

    @Override
    protected void loadAfterInit() {
        // A direct run() call, so the load starts on the caller's thread.
        new MultiTaskRunnable(this).run();
    }
}
