/*
 * Animator update listener that, by caseIndex, writes the animated value into the
 * ChatLoadingView's activeAlpha or activeY.
 */
package unnamed

import android.animation.ValueAnimator
import com.garsafen.chat.view.ChatLoadingView

class ChatLoadingAnimationListener(private val loadingView: ChatLoadingView,
                                   private val caseIndex: Int
): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when(caseIndex){
            0 -> {
                // The case 0 animator must produce Int values, or this cast throws.
                val newAlpha = animation.animatedValue as Int
                loadingView.activeAlpha = newAlpha
            }

            else -> {
                val y = animation.animatedValue as Float
                loadingView.activeY = y
                // Redraw so the new vertical position shows.
                loadingView.invalidate()
            }
        }
    }
}
