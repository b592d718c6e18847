/*
 * Closes a SubscribeHintDialog and then acts on kind and the dialog's fromType. When fromType is
 * 2, cancel finishes the host activity and confirm runs the optional confirm callback. For any
 * other fromType, cancel only closes the dialog and confirm opens ChatSubscribeActivity.
 */
package unnamed

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.garsafen.chat.dialog.SubscribeHintDialog
import com.garsafen.chat.ui.ChatSubscribeActivity

class SubscribeHintClickListener : View.OnClickListener {
        // 0: cancel button, any other kind: confirm button
        val kind: Int

        val dialog: SubscribeHintDialog

        constructor(dialog: SubscribeHintDialog, kind: Int) {
                this.kind = kind

                this.dialog = dialog
        }

        override fun onClick(v: View) {
                when(kind) {
            0 -> {
                    val tmp = dialog
                    tmp.disMissDialog()
                    // This path requires the dialog's context to be a FragmentActivity; otherwise
                    // the cast throws ClassCastException.
                    if (tmp.fromType == 2) (tmp.context as FragmentActivity).finish()
            }
            else -> {
                    val tmp = dialog
                    tmp.disMissDialog()
                    // When fromType is 2 and no confirm callback is set, the click only closes the
                    // dialog.
                    if (tmp.fromType == 2) tmp.btnSureListener?.invoke() else tmp.startActivity(Intent(tmp.context, ChatSubscribeActivity::class.java))
            }

        }
        }
}
