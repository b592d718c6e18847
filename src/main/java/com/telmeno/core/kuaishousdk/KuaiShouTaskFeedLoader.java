/*
 * A KuaiShouLoader4 with no changes. Loading, the first-ad rule and the feedAd field all come from
 * the parent, so only its type sets it apart.
 */
package com.telmeno.core.kuaishousdk;

import android.content.Context;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

/** The Kuaishou feed loader whose load is posted as a task (DispatchTask 15). */
public class KuaiShouTaskFeedLoader extends KuaiShouLoader4 {
    public KuaiShouTaskFeedLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem config,
             IAdListener listener, AdWorkerParams params, String position) {
        super(context, source, config, listener, params, position);
    }
}
