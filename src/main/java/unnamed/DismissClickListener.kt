/*
 * Click handler for the subscribe-pay-success dialog: kind 0 only dismisses it, and any other kind
 * also runs btnSureListener.
 */
package unnamed

import android.view.View
import com.garsafen.chat.dialog.SubscribePaySuccessDialog

class DismissClickListener(private val dialog: SubscribePaySuccessDialog,  private val kind: Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                dialog.disMissDialog()
            }
            else -> {
                // The dialog is dismissed before the confirm callback is invoked.
                dialog.disMissDialog()
                dialog.btnSureListener.invoke()
            }
        }
    }
}
