/*
 * Animator listener that copies each animated value into the view's progress and asks the view to
 * redraw.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.telmeno.core.adcore.ad.view.RewardProgressView;

public class RewardProgressUpdater2 implements ValueAnimator.AnimatorUpdateListener {
    public final RewardProgressView view;
    public RewardProgressUpdater2(RewardProgressView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values; any other type throws ClassCastException here.
        view.progress = (Float) animation.getAnimatedValue();
        view.invalidate();
    }
}
