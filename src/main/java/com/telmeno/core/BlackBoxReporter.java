package com.telmeno.core;

import org.json.JSONException;
import org.json.JSONObject;

/** Reports how the TongDun black box fetch ended. */
public final class BlackBoxReporter {
    private BlackBoxReporter() {
    }

    /**
     * @param success whether a non-empty black box was got
     * @param source  how it was got (1: FMAgent.onEvent, -1: handed out at the timeout)
     * @param costMs  ms since the fetch began
     */
    public static void reportFetchResult(boolean success, int source, long costMs) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("success", success);
            properties.put("source", source);
            properties.put("cost", costMs);
        } catch (JSONException ignored) {
        }
        StatisticsReporter.report("tongdun_blackbox", properties);
    }
}
