package com.telmeno.core;

/** Reports an ad source's failed load under its session. */
public final class AdLoadReporter {
    private AdLoadReporter() {
    }

    public static void reportFail(String sessionId, String placementId, String sourceType, int code, String message) {
        StatisticsReporter.report(2, "session " + sessionId + " " + sourceType + " " + placementId + " " + code + "-" + message);
    }
}
