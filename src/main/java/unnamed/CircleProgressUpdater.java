/*
 * Advances a circle progress view by each frame's change in animated value, held under the view's
 * limit, and runs its completion callback whenever progress is at or above 100.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.telmeno.core.adcore.ad.view.CircleProgressView;

public class CircleProgressUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final CircleProgressView progressView;

    public CircleProgressUpdater(CircleProgressView circleProgressView) {
        this.progressView = circleProgressView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float current = (Float) animation.getAnimatedValue();
        // Only the change since the last frame is added: last 20, now 25, progress 40 becomes 45.
        float delta = current - this.progressView.lastAnimatedValue;
        float next = this.progressView.currentProgress + delta;
        // A step that would pass progressLimit is dropped entirely, yet lastAnimatedValue still
        // moves on.
        if (!(next > this.progressView.progressLimit)) {
            this.progressView.currentProgress = next;
            this.progressView.setProgress(next);
        }
        this.progressView.lastAnimatedValue = current;
        if (this.progressView.currentProgress >= 100.0f) {
            Runnable runnable = this.progressView.onCompleteRunnable;
            if (runnable != null) {
                runnable.run();
            }
        }
    }
}
