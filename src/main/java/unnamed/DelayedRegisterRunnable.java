/*
 * Holds an ad together with its click view and container so a later run can call
 * NativeAd.invokeRegisterSingleView with those same objects. Nothing is read again when it runs.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.telmeno.core.adcore.ad.data.result.NativeAd;

/** NativeAd.registerView(container, clickView)'s delayed second registration of the single click view. */
public final class DelayedRegisterRunnable implements Runnable {
    public final NativeAd nativeAd;
    public final View clickView;
    public final ViewGroup container;

    public DelayedRegisterRunnable(NativeAd nativeAd, View clickView, ViewGroup container) {
        this.nativeAd = nativeAd;
        this.clickView = clickView;
        this.container = container;
    }

    @Override
    public void run() {
        NativeAd.invokeRegisterSingleView(nativeAd, clickView, container);
    }
}
