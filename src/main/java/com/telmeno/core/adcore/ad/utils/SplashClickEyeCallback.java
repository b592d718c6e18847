/*
 * Relays a splash ad's show event: it first attaches the CSJ splash ad's click-eye view to the
 * helper activity's content root, then forwards the show to the wrapped SplashAdEvents.
 */
package com.telmeno.core.adcore.ad.utils;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

public class SplashClickEyeCallback implements SplashAdEvents.SplashAdEventListener {
    public final SplashClickEyeActivityHelper helper;
    public final CSJSplashAd splashAd;
    public final SplashAdEvents splashAdEvents;

    public SplashClickEyeCallback(SplashClickEyeActivityHelper helper, CSJSplashAd splashAd, SplashAdEvents splashAdEvents) {
        this.helper = helper;
        this.splashAd = splashAd;
        this.splashAdEvents = splashAdEvents;
    }

    @Override
    public void onSplashAdShow() {
        // Done before forwarding, so the click-eye view is already attached when the wrapped
        // listener hears of the show.
        splashAd.showSplashClickEyeView((ViewGroup) helper.activity.findViewById(android.R.id.content));
        splashAdEvents.onSplashAdShow();
    }

    /**
     * Event types are dropped here, not forwarded.
     */
    @Override
    public void onSplashAdEvent(int type) {

    }

}
