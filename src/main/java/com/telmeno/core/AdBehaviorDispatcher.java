package com.telmeno.core;

import com.telmeno.core.adcore.ad.loader.AdLoader;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runs every ad show through the behaviour handlers, highest priority first (ARPU, ecpm pool, ecpm
 * report, video count); each value a handler works out goes to the SDK server as an "ad_behavior" event.
 */
public final class AdBehaviorDispatcher {
    private static List<AdBehaviorHandler> handlers;

    private AdBehaviorDispatcher() {
    }

    public static synchronized void onAdShowed(AdLoader loader) {
        if (loader == null) {
            return;
        }
        if (handlers == null) {
            handlers = new ArrayList<>(Arrays.asList(ArpuCenter.getInstance(), new EcpmPoolHandler(),
                    new EcpmReportHandler(), new VideoExposureCounter()));
            handlers.sort((a, b) -> b.getPriority() - a.getPriority());
        }
        for (AdBehaviorHandler handler : handlers) {
            handler.reportEcpm(loader, value -> {
                JSONObject properties = new JSONObject();
                try {
                    properties.put("behavior", handler.getClass().getSimpleName())
                            .put("positionId", loader.getPositionId()).put("value", value);
                } catch (JSONException ignored) {
                }
                StatisticsReporter.report("ad_behavior", properties);
            });
        }
    }
}
