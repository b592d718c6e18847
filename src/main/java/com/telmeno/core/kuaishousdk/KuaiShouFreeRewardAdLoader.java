/*
 * Loads a Kuaishou free-reward ad on the full-screen loader's path, inheriting its constructor and
 * its fullScreenVideoAd field.
 */
package com.telmeno.core.kuaishousdk;

import android.content.Context;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

/** Kuaishou "free reward" video: loaded as a full-screen video. */
public class KuaiShouFreeRewardAdLoader extends KuaiShouFullScreenAdLoader {
    public KuaiShouFreeRewardAdLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem config,
                                      IAdListener listener, AdWorkerParams params, String position) {
        super(context, source, config, listener, params, position);
    }

    @Override
    protected void loadAfterInit() {
        // Same as the parent's load: the loader hands itself to MultiTaskRunnable and calls run()
        // directly on the calling thread, so no new thread is started here.
        new unnamed.MultiTaskRunnable(this).run();
    }
}
