package com.telmeno.core;

import android.content.Context;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

/**
 * Loaders that do not come from a source's generator: an AdSource may build its own
 * (AdSource.createSpecialLoader); null lets AdLoaderFactory look the generator up.
 */
public final class SpecialAdLoaderFactory {
    private SpecialAdLoaderFactory() {
    }

    public static AdLoader createLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem config,
                                        IAdListener listener, AdWorkerParams params, String position) {
        return adSource != null ? adSource.createSpecialLoader(context, config, listener, params, position) : null;
    }
}
