package com.telmeno.core.adcore.ad.source;

import android.content.Context;

import com.telmeno.core.adcore.core.SceneAdParams;

/** One ad network the SDK can load from (CSJ, GDT, Kuaishou, Baidu...), set up at SDK init. */
public abstract class AdSource {
    public abstract String getSourceType();

    public abstract boolean isVideoAd(int adType);

    public abstract boolean canCache(int adType);

    public abstract void init(Context context, SceneAdParams params);
}
