/*
 * Drives a cross-scale between two views of a WebTaskView: each frame scales one view to the
 * animated value and the other to its complement, so 0.3 gives 0.3 and 0.7.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.telmeno.core.adcore.ad.view.WebTaskView;

public class WebTaskScaleAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final WebTaskView taskView;

    public WebTaskScaleAnimator(WebTaskView webTaskView) {
        taskView = webTaskView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float scale = (Float) animator.getAnimatedValue();
        taskView.scaleInView.setScaleX(scale);
        taskView.scaleInView.setScaleY(scale);
        taskView.scaleOutImage.setScaleY(1.0f - scale);
        taskView.scaleOutImage.setScaleX(1.0f - scale);
    }
}
