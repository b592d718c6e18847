/*
 * Fires a NativeAd's show, close or click callback later: action 0 shows, 1 closes, and any other
 * value clicks.
 */
package unnamed;

import com.telmeno.core.adcore.ad.data.result.NativeAd;

public final class NativeAdActionRunnable implements Runnable {
    public final int action;
    public final NativeAd nativeAd;

    public NativeAdActionRunnable(NativeAd nativeAd, int action) {
        this.action = action;
        this.nativeAd = nativeAd;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                NativeAd.invokeAdShow(nativeAd);
                break;
            case 1:
                NativeAd.invokeAdClose(nativeAd);
                break;
            default:
                NativeAd.invokeAdClick(nativeAd);
                break;
        }
    }
}
