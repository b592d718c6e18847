/*
 * Runs one of several deferred jobs, chosen by which constructor built it. The jobs are starting a
 * Kuaishou native, draw, splash or interstitial ad load, ending a pending OAID request on timeout,
 * or showing a winning dialog's delayed view. Each constructor stores a type tag together with its
 * argument. run() switches on the tag and casts the payload back to the matching class, so the tag
 * and payload must always be set as a pair.
 */
package unnamed;

import com.kwad.sdk.api.KsAdSDK;
import com.telmeno.core.adcore.utils.common.ViewUtils;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.kuaishousdk.KuaiShouNativeLoader;
import com.telmeno.core.kuaishousdk.KuaiShouDrawLoader;
import com.telmeno.core.kuaishousdk.KuaiShouSplashLoader;
import com.telmeno.core.kuaishousdk.KuaiShouInterstitialLoader;
import com.telmeno.core.OaidHelper;
import com.telmeno.core.support.functions.WinningDialog.GeneralWinningDialog;
import com.telmeno.core.support.functions.WinningDialog.GeneralWinningDialog2;

public final class AdLoadRunnable2 implements Runnable {
    /**
     * Tag from 0 to 6 that picks the branch of run(); only the constructors set it, and each one
     * fixes the class that the branch's cast expects.
     */
    public final int type;
    public final Object payload;

    public AdLoadRunnable2(KuaiShouNativeLoader task) { type = 0; payload = task; }
    public AdLoadRunnable2(KuaiShouDrawLoader task) { type = 1; payload = task; }
    public AdLoadRunnable2(KuaiShouSplashLoader task) { type = 2; payload = task; }
    public AdLoadRunnable2(KuaiShouInterstitialLoader task) { type = 3; payload = task; }
    public AdLoadRunnable2(OaidHelper task) { type = 4; payload = task; }
    public AdLoadRunnable2(GeneralWinningDialog2 dialog) { type = 6; payload = dialog; }
    public AdLoadRunnable2(GeneralWinningDialog dialog) { type = 5; payload = dialog; }

    @Override public void run() {
        switch (type) {
            case 0: {
                KuaiShouNativeLoader task = (KuaiShouNativeLoader) payload;
                // Each ad branch builds the scene from the loader's own builder and passes a
                // listener wrapping that same loader, so the loader gets the callbacks for its own
                // request.
                KsAdSDK.getLoadManager().loadNativeAd(task.createSceneBuilder().build(), new KsNativeAdListener(task));
                break;
            }
            case 1: {
                KuaiShouDrawLoader task = (KuaiShouDrawLoader) payload;
                KsAdSDK.getLoadManager().loadDrawAd(task.createSceneBuilder().build(), new KsDrawAdListener(task));
                break;
            }
            case 2: {
                KuaiShouSplashLoader task = (KuaiShouSplashLoader) payload;
                KsAdSDK.getLoadManager().loadSplashScreenAd(task.createSceneBuilder().build(), new KsSplashScreenAdListener(task));
                break;
            }
            case 3: {
                KuaiShouInterstitialLoader task = (KuaiShouInterstitialLoader)payload;
                KsAdSDK.getLoadManager().loadInterstitialAd(task.createSceneBuilder().build(), new KsInterstitialAdListener(task));
                break;
            }
            case 4: {
                OaidHelper task = (OaidHelper)payload;
                // A null callback means the result was already delivered or this timeout already
                // fired, so nothing happens. Clearing the callback afterwards lets error code 500
                // reach it at most once.
                if (task.callback != null) {
                    task.callback.OnError(500);
                    LogUtils.loge(null, "获取OAID超时");
                    task.callback = null;
                }
                break;
            }
            case 5: {
                // Branches 5 and 6 do the same work for the two dialog classes: they make visible
                // the view whose display was held back.
                ViewUtils.show(((GeneralWinningDialog) payload).delayedView);
                break;
            }
            case 6: {
                ViewUtils.show(((GeneralWinningDialog2) payload).delayedView);
                break;
            }
        }
    }
}
