package com.telmeno.core.adcore.ad.loader.cache;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Position configs as the server last answered them (TaskResponseListener): markAnswered records the answer's time, previousConfig gives the previous cached config. */
public final class PositionConfigAnswers {
    private static final Map<String, Long> ANSWERED_AT = new ConcurrentHashMap<>();

    private PositionConfigAnswers() {
    }

    /** The config cached for the position before this answer, or null. */
    public static PositionConfigBean previousConfig(String positionId) {
        return positionId == null ? null : AdConfigCache.readPositionConfig(positionId);
    }

    /** Records that the server answered the position's config now. */
    public static void markAnswered(String positionId) {
        if (positionId != null) {
            ANSWERED_AT.put(positionId, System.currentTimeMillis());
        }
    }
}
