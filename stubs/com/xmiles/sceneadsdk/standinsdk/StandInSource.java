// Stand-in for an ad network's source module (the real ones: CSJ, GDT, Kuaishou, Baidu SDKs, not
// in this build). Source type "StandIn": its loaders "load" a plain view after a short delay and
// report loaded / shown / clicked / closed. StandInSource.answer(adId, ...) sets how one ad id
// answers (fill by default).
package com.xmiles.sceneadsdk.standinsdk;

import android.content.Context;

import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.SceneAdParams;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StandInSource extends AdSource {
    public static final String TYPE = "StandIn";

    public enum Answer { FILL, NO_FILL, SILENT }

    /** The adPositionType of reward-video positions: their ad plays as a video, to its end. */
    public static final int REWARD_VIDEO = 6; // the SDK's behaviour handlers count types 4 and 6 as video

    private static final Map<String, Answer> ANSWERS = new ConcurrentHashMap<>();

    /** How the network answers requests for adId from now on. */
    public static void answer(String adId, Answer answer) {
        ANSWERS.put(adId, answer);
    }

    static Answer answerFor(String adId) {
        Answer answer = adId != null ? ANSWERS.get(adId) : null;
        return answer != null ? answer : Answer.FILL;
    }

    @Override
    public String getSourceType() {
        return TYPE;
    }

    @Override
    public boolean isVideoAd(int adType) {
        return adType == REWARD_VIDEO || adType == 4;
    }

    @Override
    public boolean canCache(int adType) {
        return true;
    }

    @Override
    public void init(Context context, SceneAdParams params) {
    }
}
