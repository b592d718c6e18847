package com.telmeno.core.adcore.ad.source;

import android.content.Context;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.core.SceneAdParams;

/** One ad network the SDK can load from (CSJ, GDT, Kuaishou, Baidu...), set up at SDK init. */
public abstract class AdSource {
    public abstract String getSourceType();

    public abstract boolean isVideoAd(int adType);

    public abstract boolean canCache(int adType);

    public abstract void init(Context context, SceneAdParams params);

    /** A loader the source builds itself instead of through its generator; null by default. */
    public AdLoader createSpecialLoader(Context context, PositionConfigBean.PositionConfigItem config,
                                        IAdListener listener, AdWorkerParams params, String position) {
        return null;
    }
}
