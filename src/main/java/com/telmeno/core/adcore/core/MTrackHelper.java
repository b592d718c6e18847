/*
 * Keeps one mutable show record and logs it under the "M_track" tag when trackMShow runs. Callers
 * fill the record through its setters first, because trackMShow reads only what trackData holds at
 * that moment.
 */
package com.telmeno.core.adcore.core;

import com.telmeno.core.base.utils.log.LogUtils;

/** M-track (M_get / M_show) of one ad worker: the show's record, reported by trackMShow. */
public class MTrackHelper {

    /** One show's record. */
    public static class TrackData {
        private String trackId;
        private Double ecpm;
        private Double ecpmReveal;
        private boolean shown;
        /**
         * Until set, errorCode and statusCode stay 0 and errorMsg stays null, and toString prints
         * these defaults.
         */
        private int errorCode;
        private int statusCode;
        private String errorMsg;

        public String getTrackId() { return trackId; }
        public void setTrackId(String trackId) { this.trackId = trackId; }
        public void setEcpm(Double ecpm) { this.ecpm = ecpm; }
        /**
         * setAdEcpm writes the same field as setEcpm, and setAdEcpmReveal the same as
         * setEcpmReveal.
         */
        public void setAdEcpm(Double ecpm) { this.ecpm = ecpm; }
        public void setEcpmReveal(Double ecpmReveal) { this.ecpmReveal = ecpmReveal; }
        public void setAdEcpmReveal(Double ecpmReveal) { this.ecpmReveal = ecpmReveal; }
        public void setShown(boolean shown) { this.shown = shown; }
        /**
         * This writes the same flag as setShown, so whichever runs last decides the shown value.
         */
        public void setSuccess(boolean success) { this.shown = success; }
        public void setErrorCode(int errorCode) { this.errorCode = errorCode; }
        public void setStatusCode(int statusCode) { this.statusCode = statusCode; }
        public void setErrorMsg(String errorMsg) { this.errorMsg = errorMsg; }

        @Override
        public String toString() {
            return "trackId=" + trackId + ", shown=" + shown + ", ecpm=" + ecpm + ", ecpmReveal=" + ecpmReveal
                    + ", errorCode=" + errorCode + ", statusCode=" + statusCode + ", errorMsg=" + errorMsg;
        }
    }

    public final TrackData trackData = new TrackData();
    /**
     * Both names point to one object, so writes through either one show in trackMShow's log.
     */
    public final TrackData trackInfo = trackData;

    public void trackMShow(AdWorker worker) {
        LogUtils.logd("M_track", "M_show " + worker.getPosition() + ": " + trackData);
    }
}
