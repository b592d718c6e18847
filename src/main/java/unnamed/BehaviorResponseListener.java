/*
 * Response listener whose action is fixed by a mode number. The three shared instances use modes
 * 0, 1 and 2: mode 0 logs a success message, mode 1 turns on StatisticsManager2, and any other
 * mode passes the response to AttributionReporter.
 */
package unnamed;

import com.android.volley.Response;
import com.telmeno.core.StatisticsManager2;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.statistics.AttributionReporter;

import org.json.JSONObject;

public final class BehaviorResponseListener implements Response.Listener {
    public static final BehaviorResponseListener ATTRIBUTION_LOG_LISTENER;
    public static final BehaviorResponseListener ATTRIBUTION_ENABLE_LISTENER;
    public static final BehaviorResponseListener ATTRIBUTION_REPORT_LISTENER;
    public final int mode;

    static {
        ATTRIBUTION_LOG_LISTENER = new BehaviorResponseListener(0);
        ATTRIBUTION_ENABLE_LISTENER = new BehaviorResponseListener(1);
        ATTRIBUTION_REPORT_LISTENER = new BehaviorResponseListener(2);
    }

    public BehaviorResponseListener(int i) {
        this.mode = i;
    }

    @Override
    public final void onResponse(Object obj) {
        switch (this.mode) {
            case 0:
                LogUtils.logd("xmscenesdk_BEHAVIOR", "自定义归因回传调用成功");
                return;
            case 1:
                StatisticsManager2.getInstance().setEnabled(true);
                return;
            default:
                // Reached by mode 2 and by any other number given to the public constructor. The
                // response must be a JSONObject, or the cast throws ClassCastException.
                AttributionReporter.handleResponse((JSONObject) obj);
                return;
        }
    }
}
