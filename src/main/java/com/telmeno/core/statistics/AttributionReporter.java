package com.telmeno.core.statistics;

import com.telmeno.core.base.utils.log.LogUtils;

import org.json.JSONObject;

/** The answer of the custom attribution report (unnamed/BehaviorResponseListener's report kind): logged. */
public final class AttributionReporter {
    private AttributionReporter() {
    }

    public static void handleResponse(JSONObject response) {
        LogUtils.logi("xmscenesdk_BEHAVIOR", "自定义归因回传结果：" + response);
    }
}
