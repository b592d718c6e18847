/*
 * When the dialog shows, its window switches to fullscreen and the navigation bar is hidden
 * through the decor view's system UI flags.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.content.DialogInterface.OnShowListener
import android.view.View
import android.view.WindowManager

class DialogFullScreenListener(private val dialog: Dialog) : OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        val flag =
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        // Using the flag as both value and mask changes only that bit.
        dialog.window?.setFlags(flag, flag)
        dialog.window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or 0x00000800
    }

}
