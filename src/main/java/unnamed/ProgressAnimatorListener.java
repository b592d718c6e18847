/*
 * Keeps the progress view's isAnimating flag in step with the animation this listener observes.
 * When that animation ends, it starts the second animator passed in, which chains the two
 * animations.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.telmeno.core.adcore.ad.view.RewardProgressView;

public class ProgressAnimatorListener extends AnimatorListenerAdapter {
  public final RewardProgressView progressView;
  public final ValueAnimator animator;

  public ProgressAnimatorListener(RewardProgressView progressView, ValueAnimator animator) {
    this.progressView = progressView;
    this.animator = animator;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // 动画结束后启动传入的动画
    animator.start();
    // The flag is cleared after the next animator has been started.
    progressView.isAnimating = false;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    // 动画开始，记录
    progressView.isAnimating = true;
  }
}
