/*
 * Delivers a LottieTask's stored result to that task's listeners. A non-null value goes to every
 * success listener. Otherwise the result's exception goes to every failure listener, or is logged
 * as a warning when none are registered.
 */
package unnamed;

import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.LottieTask;
import com.airbnb.lottie.utils.Logger;

import java.util.ArrayList;

/**
 * 通知 Lottie 加载结果的 Runnable 。
 *
 * <p>类名: LottieResultNotifier
 *
 */
public class LottieResultNotifier implements Runnable {
    /**
     * 自己设置的 LottieTask
     */
    public final LottieTask task;

    public LottieResultNotifier(LottieTask lottieTask) {
        this.task = lottieTask;
    }

    @Override
    public void run() {
        // Nothing is delivered while the task has no result yet.
        if (task.result == null) {
            return;
        }

        LottieResult result = task.result;
        // A result with a null value counts as a failure, even when its exception is also null.
        if (result.getValue() != null) {
            notifySuccessListeners(result.getValue());
            return;
        }
        notifyFailureListeners(result.getException());
    }

    /**
     * 获取到 LottieResult 的实际值时，通知
     * @param value 获取到的 LottieResult 的实际值
     */
    private void notifySuccessListeners(Object value) {
        synchronized (task) {
            // Listeners are copied under the task's lock, so a callback that adds or removes
            // listeners does not disturb this loop; the callbacks themselves still run while the
            // lock is held.
            ArrayList<LottieListener> listeners = new ArrayList<>(task.successListeners);
            for (LottieListener l : listeners) {
                l.onResult(value);
            }
        }
    }

    /**
     * 获取到的 LottieResult 的实际值存在问题时
     * @param exception Throwable
     */
    private void notifyFailureListeners(Throwable exception) {
        synchronized (task) {
            ArrayList<LottieListener> failureListenersCopy = new ArrayList<>(task.failureListeners);
            // With no failure listeners the error is only logged, not thrown.
            if (failureListenersCopy.isEmpty()) {
                Logger.warning("Lottie encountered an error but no failure listener was added:", exception);
                return;
            }

            for (LottieListener listener : failureListenersCopy) {
                listener.onResult(exception);
            }
        }
    }
}
