/*
 * Logs that a bid-outcome report got a network response; the response body is ignored. Mode 0 logs
 * the bid-success message under the loader's plain tag, and any other mode logs the bid-failure
 * message under that tag with "_GDT" appended.
 */
package unnamed;

import com.android.volley.Response;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.base.utils.log.LogUtils;
import com.xmiles.sceneadsdk.gdtsdk.GdtLoader;

public final class BidResponseListener implements Response.Listener {
    /**
     * Fixed at construction; it picks the message and tag.
     */
    public final int mode;
    public final GdtLoader adLoader;

    public BidResponseListener(GdtLoader adLoader, int i) {
        this.mode = i;
        this.adLoader = adLoader;
    }

    /**
     * Called when a response is received.
     */
    @Override
    public final void onResponse(Object str) {
        switch (this.mode) {
            default:
                AdLoader adLoader = this.adLoader;
                String gdtTag = adLoader.AD_LOG_TAG + "_GDT";
                LogUtils.logd(gdtTag, "竞价失败回传成功");
                return;
            case 0:
                AdLoader loader = this.adLoader;
                String tag = loader.AD_LOG_TAG;
                LogUtils.logd(tag, "竞价成功回传成功");
                return;
        }
    }
}
