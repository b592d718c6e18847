// Stand-in for an ad network module's loader generator (found by AdLoaderFactory by reflection).
package com.xmiles.sceneadsdk.standinsdk;

import android.content.Context;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.loader.IAdComponentLoaderGenerator;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

/**
 * Makes a new StandInAdLoader for each request and passes every argument through unchanged.
 */
public class StandInAdLoaderGenerator implements IAdComponentLoaderGenerator {
    @Override
    public AdLoader createLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem config,
                                 IAdListener listener, AdWorkerParams params, String position) {
        return new StandInAdLoader(context, source, config, listener, params, position);
    }
}
