/*
 * Copies each animation frame's value into the view's animatedProgress and invalidates the view so
 * the next draw uses it.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.telmeno.core.adcore.ad.view.RewardProgressView;

public class RewardProgressUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final RewardProgressView view;

    public RewardProgressUpdater(RewardProgressView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.animatedProgress = (Float) animation.getAnimatedValue();
        view.invalidate();
    }
}
