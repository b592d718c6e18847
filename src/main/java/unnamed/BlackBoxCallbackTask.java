package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.base.utils.thread.ThreadUtils;
import com.telmeno.core.BlackBoxReporter;
import com.telmeno.core.TongDunBlackBox;

/**
 * Runs on the UI thread once FMAgent gave the TongDun black box: hands it to the waiting callbacks
 * (unless the timeout already did, see SdkCheckTask.BLACK_BOX_TIMEOUT) and reports the fetch.
 */
public final class BlackBoxCallbackTask implements Runnable {
    private final String blackBox;
    private final long startTime;
    private final int source;

    public BlackBoxCallbackTask(String blackBox, long startTime, int source) {
        this.blackBox = blackBox;
        this.startTime = startTime;
        this.source = source;
    }

    @Override
    public void run() {
        // The timeout and this task race; whichever sets the flag first answers the callbacks.
        if (!TongDunBlackBox.answered.compareAndSet(false, true)) {
            return;
        }
        ThreadUtils.removeFromUIThread(SdkCheckTask.BLACK_BOX_TIMEOUT);
        TongDunBlackBox.answeredValue = blackBox;
        for (TongDunBlackBox.BlackBoxCallback callback : TongDunBlackBox.callbacks) {
            callback.onResult(blackBox);
        }
        LogUtils.logi(TongDunBlackBox.TAG, "blackBox-归因：回调 = " + blackBox + ", " + TongDunBlackBox.callbacks.size());
        TongDunBlackBox.callbacks.clear();
        BlackBoxReporter.reportFetchResult(!TextUtils.isEmpty(blackBox), source, SystemClock.elapsedRealtime() - startTime);
    }
}
