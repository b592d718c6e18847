/*
 * Forwards named events with their properties to StatisticsReporter.report through a lazily built
 * singleton. The Context argument of getIns is not kept. The Map overload turns the map into a
 * JSONObject and passes null through as null.
 */
package com.telmeno.core.statistics;

import android.content.Context;

import com.telmeno.core.StatisticsReporter;

import org.json.JSONObject;

import java.util.Map;

/** Sends the SDK's named events (with their properties) through StatisticsReporter to the SDK server. */
public final class StatisticsManager {
    private static volatile StatisticsManager ins;

    private StatisticsManager() {
    }

    public static StatisticsManager getIns(Context context) {
        // The double check with the volatile field builds the instance once and skips the lock
        // once it exists.
        if (ins == null) {
            synchronized (StatisticsManager.class) {
                if (ins == null) {
                    ins = new StatisticsManager();
                }
            }
        }
        return ins;
    }

    public void doStatistics(String eventName, JSONObject properties) {
        StatisticsReporter.report(eventName, properties);
    }

    public void doStatistics(String eventName, Map<String, ?> properties) {
        doStatistics(eventName, properties != null ? new JSONObject(properties) : null);
    }
}
