/*
 * Holds four preset Runnables that choose an action by type code. Type 0 logs a compliance warning
 * when a_2.b(0) returns false, type 1 does nothing, and type 2 ends the process with
 * System.exit(0). Any other type completes a pending TongDun black-box fetch on timeout. It marks
 * the box answered, stores the current value, passes that value to every queued callback, empties
 * the queue and reports the outcome.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.BlackBoxReporter;
import com.telmeno.core.TongDunBlackBox;
import com.telmeno.core.standard.a_2;

import java.util.concurrent.CopyOnWriteArrayList;

public final class SdkCheckTask implements Runnable {

    public static final SdkCheckTask SDK_UNUSABLE_CHECK = new SdkCheckTask(0);
    public static final SdkCheckTask NO_OP = new SdkCheckTask(1);
    public static final SdkCheckTask EXIT_APP = new SdkCheckTask(2);
    public static final SdkCheckTask BLACK_BOX_TIMEOUT = new SdkCheckTask(3);

    public final int type;

    public SdkCheckTask(int type) {
        this.type = type;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // Warns when the unusable-app check has not been called
                if (!a_2.b(0)) {
                    LogUtils.loge("XM_MTS", "【合规】未调用停运/注销检测方法，请在初始化sdk后，根据SceneAdSdk.checkAppUnusable()返回应用状态判断是否拦截，不让用户进入app");
                }
                return;
            case 1:
                break;
            case 2:
                System.exit(0);
                break;
            default: {
                // Black box timed out: hand the current value to all waiting callbacks and report
                TongDunBlackBox.answered.set(true);

                // The value is read once, so the stored answer, each callback and the report all
                // see the same string.
                String r = TongDunBlackBox.currentBlackBox();
                TongDunBlackBox.answeredValue = r;

                CopyOnWriteArrayList<TongDunBlackBox.BlackBoxCallback> loadBlackBoxCallbacks = TongDunBlackBox.callbacks;
                for (TongDunBlackBox.BlackBoxCallback callback : loadBlackBoxCallbacks) {
                    callback.onResult(r);
                }
                LogUtils.logi(TongDunBlackBox.TAG, "blackBox-归因：超时回调 = " + r +", " + loadBlackBoxCallbacks.size());

                // The list is emptied after delivery so these callbacks are not called again
                // through it.
                loadBlackBoxCallbacks.clear();

                // Reports whether a non-empty value arrived, along with `elapsedRealtime` minus
                // `TongDunBlackBox.fetchStartTime`.
                BlackBoxReporter.reportFetchResult(!TextUtils.isEmpty(r), -1, SystemClock.elapsedRealtime() - TongDunBlackBox.fetchStartTime);
                return;
            }
        }
    }
}
