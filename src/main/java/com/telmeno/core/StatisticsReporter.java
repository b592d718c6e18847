/*
 * Every report overload funnels into record, which logs the line and appends it to a bounded
 * in-memory list that records copies out. Only the named-event overload also posts to the server,
 * and only once the SDK has an application. Its body is {eventName, properties}, and the request's
 * outcome is only logged.
 */
package com.telmeno.core;

import com.telmeno.core.adcore.ad.statistics.bean.StatisticsAdBean;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.base.net.SecurityNetRequest;
import com.telmeno.core.base.utils.log.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

/**
 * The SDK's statistics: ad source results (code and reason per source request) kept for the debug
 * tools, and named events sent to the SDK server's event api.
 */
public final class StatisticsReporter {
    public static final String LOG_TAG = "xmscenesdk_STATISTICS";
    /**
     * At most 200 lines are kept; the 201st add drops the oldest one.
     */
    private static final int KEEP = 200;
    private static final LinkedList<String> RECORDS = new LinkedList<>();

    private StatisticsReporter() {
    }

    public static String createRequestId() {
        // This gives a 32-character hex id: the UUID's 36-character string with its four dashes
        // removed.
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static void report(StatisticsAdBean bean) {
        record("ad " + bean);
    }

    public static void report(StatisticsAdBean bean, int code) {
        report(bean, code, null);
    }

    public static void report(StatisticsAdBean bean, int code, String reason) {
        record("ad " + bean + " code " + code + (reason != null ? " " + reason : ""));
    }

    /** An SDK fault (type) with its trace. */
    public static void report(int type, String message) {
        record("error " + type + " " + message);
    }

    public static void recordShow(String position, String sessionId) {
        record("show " + position + " session " + sessionId);
    }

    /** Sends a named event with its properties to the SDK server. */
    public static void report(String eventName, JSONObject properties) {
        record("event " + eventName + " " + properties);
        // Before the SDK has an application, the event is still recorded locally but is not sent.
        if (SceneAdSdk.getApplication() == null) {
            return;
        }
        JSONObject body = new JSONObject();
        try {
            body.put("eventName", eventName);
            // A null properties object is sent as an empty object.
            body.put("properties", properties != null ? properties : new JSONObject());
        } catch (JSONException ignored) {
        }
        SecurityNetRequest.requestBuilder(SceneAdSdk.getApplication())
                .Url(SceneAdSdk.getServerHost() + "/api/statistics/event")
                .Json(body)
                .Success(data -> LogUtils.logd(LOG_TAG, "event sent " + eventName))
                .Fail(error -> LogUtils.logw(LOG_TAG, "event " + eventName + " fail: " + error.getMessage()))
                .build().request();
    }

    private static void record(String line) {
        LogUtils.logd(LOG_TAG, line);
        // RECORDS is a plain LinkedList, so every access to it goes through its own lock.
        synchronized (RECORDS) {
            RECORDS.add(line);
            if (RECORDS.size() > KEEP) {
                RECORDS.removeFirst();
            }
        }
    }

    /** The latest records, oldest first. */
    public static List<String> records() {
        synchronized (RECORDS) {
            // A copy is returned so callers can iterate over it while new reports keep arriving.
            return new ArrayList<>(RECORDS);
        }
    }
}
