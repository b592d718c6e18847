/*
 * Volley success listener for bid-result callbacks. It ignores the response body and only logs,
 * under the bidder's log tag with a "_Kuaishou" suffix, whether the won-bid or lost-bid report
 * went through.
 */
package unnamed;

import com.android.volley.Response;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.kuaishousdk.KuaishouBidder;

public final class KuaishouBiddingListener implements Response.Listener<String> {
    // 0 reports a won bid, any other value a lost one
    public final int type;
    public final KuaishouBidder bidder;

    @Override
    public final void onResponse(String response) {
        switch (type) {
            case 0:
                {
                    // The bidder is used only as an AdLoader, to read its log tag.
                    AdLoader adLoader = this.bidder;
                    LogUtils.logd(adLoader.AD_LOG_TAG+"_Kuaishou","竞价成功回传");
                    return;
                }
            // Every type other than 0 lands here, including negative values.
            default:
                {
                    AdLoader adLoader = this.bidder;
                    LogUtils.logd(adLoader.AD_LOG_TAG+"_Kuaishou","竞价失败回传成功");
                    return;
                }
        }
    }

    public KuaishouBiddingListener(KuaishouBidder bidder, int type) {
        this.type = type;
        this.bidder = bidder;
    }
}
