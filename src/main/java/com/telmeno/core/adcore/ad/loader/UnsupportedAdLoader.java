/*
 * A loader that can never fill. When the base class reaches loadAfterInit, it reports failure
 * through loadFailed with code 502, and doShow does nothing.
 */
package com.telmeno.core.adcore.ad.loader;

import android.app.Activity;
import android.content.Context;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

/** The loader of a source whose SDK is not in the app: every load fails. */
public class UnsupportedAdLoader extends AdLoader {
    public UnsupportedAdLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem config,
                               IAdListener listener, AdWorkerParams params, String position) {
        super(context, source, config, listener, params, position);
    }

    @Override
    protected void loadAfterInit() {
        loadFailed(502, "未依赖广告源sdk");
    }

    /**
     * Left empty on purpose, since a loader whose every load fails never has an ad to show.
     */
    @Override
    protected void doShow(Activity activity, int innerContainerId) {
    }
}
