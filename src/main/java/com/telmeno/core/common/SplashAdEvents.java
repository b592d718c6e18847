/*
 * A Runnable that posts one app_usage event to the server's /api/event/report, carrying the
 * foreground time in seconds and today's count of target-page starts. Success and failure are only
 * logged, and nothing retries the report.
 */
package com.telmeno.core.common;

import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.base.net.SecurityNetRequest;
import com.telmeno.core.base.utils.log.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** Reports the app's foreground time and today's count of target-page starts (event app_usage). */
public class SplashAdEvents implements Runnable {

    private final long usageTime;
    private final int createTimes;

    public SplashAdEvents(long usageTime, int createTimes) {
        this.usageTime = usageTime;
        this.createTimes = createTimes;
    }

    @Override
    public void run() {
        JSONObject body = new JSONObject();
        try {
            body.put("event", "app_usage");
            // usageTime is in milliseconds, and integer division drops the remainder; for example,
            // 125900 ms is reported as 125.
            body.put("aliveTime", usageTime / 1000);
            body.put("createTimesToday", createTimes);
        } catch (JSONException ignored) {
        }
        SecurityNetRequest.requestBuilder(SceneAdSdk.getApplication())
                .Url(SceneAdSdk.getServerHost() + "/api/event/report")
                .Json(body)
                .Success(data -> LogUtils.logi("UsageTimer", "使用时长上报成功"))
                .Fail(error -> LogUtils.logw("UsageTimer", "使用时长上报失败 " + error.getMessage()))
                .build().request();
    }
}
