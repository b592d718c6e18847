// Stand-in for the Kuaishou ad SDK's load manager (com.kwad.sdk.api.KsLoadManager): every load
// answers the listener's onError with no fill, as no Kuaishou network is reached.
package com.kwad.sdk.api;

import java.util.List;

/**
 * Each load calls onError at once with 40003, never an ad, unlike the real SDK, which fetches ads
 * over the network.
 */
public class KsLoadManager {
    static final int NO_FILL = 40003;
    static final String NO_FILL_MSG = "快手广告不可用（替代实现，无填充）";

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        listener.onError(NO_FILL, NO_FILL_MSG);
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        listener.onError(NO_FILL, NO_FILL_MSG);
    }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        listener.onError(NO_FILL, NO_FILL_MSG);
    }

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> adList);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> adList);

        void onRewardVideoResult(List<KsRewardVideoAd> adList);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> adList);

        void onFullScreenVideoResult(List<KsFullScreenVideoAd> adList);
    }
}
