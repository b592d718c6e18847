package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.base.utils.sp.SharePrefenceUtils;

/**
 * The usage heartbeat of AppUsageTimer: runs task on the main thread first after delayMillis (or
 * intervalMillis once the first upload was done, as the prefs remember), then every
 * intervalMillis until paused.
 */
public final class HeartbeatTimer {
    public static final int MSG_BEAT = 3;

    public Runnable task;
    public long intervalMillis;
    public long delayMillis;
    public boolean paused;
    public final SharePrefenceUtils prefs = new SharePrefenceUtils(SceneAdSdk.getApplication(), "SENSORS_DATA_CONST");
    public boolean firstUploadDone = prefs.getBoolean("has_upload_alive_times_first_time");

    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what != MSG_BEAT || paused || task == null) {
                return;
            }
            task.run();
            if (!firstUploadDone) {
                firstUploadDone = true;
                prefs.putBoolean("has_upload_alive_times_first_time", true);
            }
            sendEmptyMessageDelayed(MSG_BEAT, intervalMillis);
        }
    };

    public void start() {
        paused = false;
        handler.removeMessages(MSG_BEAT);
        handler.sendEmptyMessageDelayed(MSG_BEAT, firstUploadDone ? intervalMillis : delayMillis);
    }
}
