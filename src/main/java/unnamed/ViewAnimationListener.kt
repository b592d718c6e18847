/*
 * Animator update listener that drives targetView by caseIndex: case 0 fades and scales it in,
 * case 1 fades and scales it out, and other indexes animate its layout height.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View

class ViewAnimationListener(private val targetView: View,
                            private val caseIndex: Int
): ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when(caseIndex){
            0 -> {
                // At fraction 0.25, alpha and both scales become 0.25.
                val animationValue = animation.animatedFraction
                targetView.alpha = animationValue
                targetView.scaleY = animationValue
                targetView.scaleX = animationValue
            }

            1 -> {
                val animationValue = animation.animatedFraction
                // Mirrors case 0: at fraction 0.25, alpha and scale become 0.75.
                targetView.alpha = 1 - animationValue
                targetView.scaleX = 1 - animationValue
                targetView.scaleY = 1 - animationValue
            }

            else -> {
                val newHeight = animation.animatedValue as Int
                targetView.layoutParams.height = newHeight
                // Changing layoutParams.height alone does not re-measure the view, so a new layout
                // pass is requested.
                targetView.requestLayout()
            }
        }
    }
}
