/*
 * Forwards each listener event to one wrapped IAdListener2, and drops the event when no target was
 * given.
 */
package com.telmeno.core.adcore.ad.listener;

import com.telmeno.core.adcore.core.IAdListener2;
import com.telmeno.core.adcore.core.bean.ErrorInfo;

/** Passes every callback on to the host's listener, when there is one. */
public class SimpleAdListenerProxy extends SimpleAdListener {

    /**
     * May be null; every override checks it before forwarding, so a null target makes the proxy a
     * silent listener.
     */
    private final IAdListener2 target;

    public SimpleAdListenerProxy(IAdListener2 target) {
        this.target = target;
    }

    @Override
    public void onAdLoaded() {
        if (target != null) target.onAdLoaded();
    }

    @Override
    public void onAdFailed(String reason) {
        if (target != null) target.onAdFailed(reason);
    }

    @Override
    public void onAdClicked() {
        if (target != null) target.onAdClicked();
    }

    @Override
    public void onAdShowed() {
        if (target != null) target.onAdShowed();
    }

    @Override
    public void onAdShowFailed() {
        if (target != null) target.onAdShowFailed();
    }

    /**
     * Overridden so the ErrorInfo reaches the target intact; the inherited version would call
     * onAdShowFailed() and forward the failure without its error details.
     */
    @Override
    public void onAdShowFailed(ErrorInfo errorInfo) {
        if (target != null) target.onAdShowFailed(errorInfo);
    }

    @Override
    public void onAdClosed() {
        if (target != null) target.onAdClosed();
    }

    @Override
    public void onVideoFinish() {
        if (target != null) target.onVideoFinish();
    }
}
