package com.telmeno.core.kuaishousdk;

import android.app.Activity;
import android.content.Context;

import com.kwad.sdk.api.KsScene;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.core.IAdListener2;
import com.telmeno.core.adcore.ad.listener.SimpleAdListenerProxy;

import java.util.Map;

/** Base of the Kuaishou loaders: the request scene of the position and the ad's extra info. */
public abstract class KuaiShouLoader extends AdLoader {

    /** The ad's media extra info (e.g. its ecpm) as the Kuaishou SDK gave it. */
    public Map<String, Object> mediaExtraInfo;

    protected KuaiShouLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem config,
                             IAdListener listener, AdWorkerParams params, String position) {
        super(context, source, config, listener, params, position);
        AD_LOG_TAG = "xmscenesdk_AD_LOAD_KuaiShou";
        // The Kuaishou load listeners (MultiTaskRunnable's KUAISHOU_* branches) report a load as adListener.onAdLoaded().
        adListener = new SimpleAdListenerProxy(listener instanceof IAdListener2 ? (IAdListener2) listener : null) {
            @Override
            public void onAdLoaded() {
                loadSucceed();
            }
        };
    }

    /** The scene of this position id; a non-numeric id gives 0, which the SDK does not fill. */
    public KsScene.Builder sceneBuilder() {
        long posId = 0;
        try {
            posId = Long.parseLong(positionId);
        } catch (NumberFormatException | NullPointerException ignored) {
        }
        return new KsScene.Builder(posId);
    }

    public void handleMediaExtraInfo(Map<String, Object> info) {
        mediaExtraInfo = info;
    }

    @Override
    protected void doShow(Activity activity, int innerContainerId) {
        if (adListener != null) {
            adListener.onAdShowed();
        }
    }
}
