package unnamed;

import com.telmeno.core.StatisticsReporter;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.MTrackHelper;
import com.telmeno.core.base.utils.log.LogUtils;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * An ad worker's M-track with its session (ShowAdTask): the session is the record's track id;
 * whether it is still unused and whether its M_get went out; the time of its first show.
 */
public class MTrackWrapper extends MTrackHelper {
    public final AtomicBoolean sessionUnused = new AtomicBoolean(true);
    public final AtomicBoolean mGetCalled = new AtomicBoolean(false);
    public Long firstShowTime;

    /** A new session: a new track id, unused, without M_get. */
    public void refreshSessionId() {
        trackData.setTrackId(StatisticsReporter.createRequestId());
        sessionUnused.set(true);
        mGetCalled.set(false);
    }

    /** The session's M_get with the loaded ad's ecpm. */
    public void trackMGetInner(AdLoader loader, AdWorkerParams params) {
        if (trackData.getTrackId() == null) {
            trackData.setTrackId(StatisticsReporter.createRequestId());
        }
        mGetCalled.set(true);
        LogUtils.logd("M_track", "M_get " + trackData.getTrackId() + " ecpm " + (loader != null ? loader.getEcpm() : null));
    }
}
