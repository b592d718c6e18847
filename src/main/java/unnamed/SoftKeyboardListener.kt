/*
 * Reports soft keyboard show and hide changes on global layout passes by comparing the decor view
 * height with the bottom of the visible window frame.
 */
package unnamed

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver
import kotlin.jvm.internal.Ref

class SoftKeyboardListener(
    private val activity: Activity, private val softKeyShowed: Ref.BooleanRef, private val callBack: Function1<Boolean, Unit>
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val height = activity.window.decorView.height
        val rect = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(rect)
        // More than 500px hidden below the visible frame means the soft keyboard is open
        val keyboardShown = height - rect.bottom > 500
        // softKeyShowed holds the last reported state, so the callback fires only when that state
        // flips, not on every layout pass.
        if (keyboardShown && softKeyShowed.element || !keyboardShown && !softKeyShowed.element) return
        softKeyShowed.element = keyboardShown
        callBack(keyboardShown)
    }
}
