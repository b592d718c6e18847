/*
 * Gives every IAdListener2 callback an empty body, so a subclass overrides only the events it
 * needs.
 */
package com.telmeno.core.adcore.ad.listener;

import com.telmeno.core.adcore.core.IAdListener2;
import com.telmeno.core.adcore.core.bean.ErrorInfo;

/** An ad listener that ignores everything; the app overrides what it needs. */
public class SimpleAdListener implements IAdListener2 {
    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailed(String reason) {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdShowed() {
    }

    @Override
    public void onAdShowFailed() {
    }

    /**
     * Routes the ErrorInfo overload to the plain onAdShowFailed(), so a subclass that overrides
     * only that one hears both kinds of show failure.
     */
    @Override
    public void onAdShowFailed(ErrorInfo errorInfo) {
        onAdShowFailed();
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onVideoFinish() {
    }
}
