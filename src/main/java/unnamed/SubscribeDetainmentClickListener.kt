/*
 * Handles clicks on the two buttons of a subscribe detainment dialog. Each button runs its
 * matching optional callback, dismisses the dialog, then logs a tracking event.
 */
package unnamed

import android.view.View
import com.garsafen.base.analysis.TrackUtil
import com.garsafen.chat.dialog.SubscribeDetainmentDialog

// type 0: continue to pay, other: give up
class SubscribeDetainmentClickListener(
    @JvmField val dialog: SubscribeDetainmentDialog,
    @JvmField val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                // A null callback is skipped, but the dialog is still dismissed.
                dialog.btnSureListener?.invoke()
                dialog.disMissDialog()
                // The event is logged after dismissal, using the dialog's context.
                TrackUtil.onEvent(dialog.context, "qianyan_vip", "vip_pay_return_pay")
            }
            else -> {
                dialog.btnCancelListener?.invoke()
                dialog.disMissDialog()
                TrackUtil.onEvent(dialog.context, "qianyan_vip", "vip_pay_return_giveup")
            }
        }
    }
}
