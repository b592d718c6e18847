/*
 * Keeps a circle progress view animating in steps: each time an animation ends with the view's
 * current progress still below its target, another step is started.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.telmeno.core.adcore.ad.view.CircleProgressView;

public class CircleProgressAnimListener extends AnimatorListenerAdapter {
    public final CircleProgressView view;

    public CircleProgressAnimListener(CircleProgressView view) {
        this.view = view;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // No-OP
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (view.currentProgress < view.targetProgress) {
            // Posting queues the next step on the view's message queue instead of starting it from
            // inside the end callback.
            view.post(new Runnable() {
                @Override
                public void run() {
                    CircleProgressView.animateProgress(view);
                }
            });
        }
    }
}
