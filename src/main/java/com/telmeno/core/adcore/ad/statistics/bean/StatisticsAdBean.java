/*
 * A plain mutable holder in which each field is written only by its setter and starts as Java's
 * zero or null. Three getters return the same trueEcpm field, so one call to setTrueEcpm fixes the
 * true, reported and revealed price together.
 */
package com.telmeno.core.adcore.ad.statistics.bean;

/** What one ad source request reports: its ids, session, price and timings. */
public class StatisticsAdBean {
    private String sessionId;
    private String adPosId;
    private String sourceId;
    private String placementId;
    private double trueEcpm;
    private long stratifyBestWaiting;
    private long s2sStartRequestMaterialTime;
    private long finishRequestTime;
    private int configResultCode;

    public String getSessionId() { return sessionId; }
    public void setSessionId(String sessionId) { this.sessionId = sessionId; }
    public String getAdPosId() { return adPosId; }
    public void setAdPosId(String adPosId) { this.adPosId = adPosId; }
    public String getSourceId() { return sourceId; }
    public void setSourceId(String sourceId) { this.sourceId = sourceId; }
    public String getPlacementId() { return placementId; }
    public void setPlacementId(String placementId) { this.placementId = placementId; }
    public double getTrueEcpm() { return trueEcpm; }
    /** The ecpm the show is reported with. */
    public double getAdEcpm() { return trueEcpm; }
    /** The ecpm shown to the media side (the same price here). */
    public double getAdEcpmReveal() { return trueEcpm; }
    public void setTrueEcpm(double trueEcpm) { this.trueEcpm = trueEcpm; }
    public long getStratifyBestWaiting() { return stratifyBestWaiting; }
    /**
     * Stored as given, in milliseconds, with no range check.
     */
    public void setStratifyBestWaiting(long ms) { stratifyBestWaiting = ms; }
    public void setS2sStartRequestMaterialTime(long time) { s2sStartRequestMaterialTime = time; }
    public void setFinishRequestTime(long time) { finishRequestTime = time; }
    public void setConfigResultCode(int code) { configResultCode = code; }

    @Override
    public String toString() {
        // Prints only the three ids, the session and the price, leaving out the timing fields and
        // the result code. A null id appears as the text null.
        return "[" + adPosId + ", " + sourceId + ", " + placementId + ", session " + sessionId + ", ecpm " + trueEcpm + "]";
    }
}
