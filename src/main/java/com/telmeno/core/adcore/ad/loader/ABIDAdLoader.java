package com.telmeno.core.adcore.ad.loader;

import android.content.Context;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

/**
 * A bidding loader: it first gets a price (setBiddingPrice); in S2S mode the material is fetched
 * only after the price won (loadADWhenS2SSuccess).
 */
public abstract class ABIDAdLoader extends AdLoader {
    protected ABIDAdLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem config,
                           IAdListener listener, AdWorkerParams params, String position) {
        super(context, source, config, listener, params, position);
    }

    @Override
    public boolean isBiddingMode() {
        return true;
    }

    protected void setBiddingPrice(double ecpm) {
        biddingEcpm = ecpm;
        mStatisticsAdBean.setTrueEcpm(ecpm);
    }

    /** Fetches the material of an S2S price that won. */
    public abstract void loadADWhenS2SSuccess();
}
