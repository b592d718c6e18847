/*
 * Closes a CommonHintDialog and then runs its cancel callback for kind 0, or its confirm callback
 * for any other kind.
 */
package unnamed

import android.view.View
import com.garsafen.chat.dialog.CommonHintDialog

class HintDialogClickListener : View.OnClickListener {
        // 0: cancel button, any other kind: confirm button
        val kind: Int

        val dialog: CommonHintDialog

        constructor(dialog: CommonHintDialog, kind: Int) {
                this.kind = kind

                this.dialog = dialog
        }

        override fun onClick(v: View) {
                when(kind) {
            0 -> {
                    val tmp = dialog
                    tmp.disMissDialog()
                    // The cancel callback is optional and skipped when null, while the confirm
                    // callback below is invoked directly.
                    tmp.btmCancelListener?.invoke()
            }
            else -> {
                    val tmp = dialog
                    tmp.disMissDialog()
                    tmp.btnSureListener.invoke()
            }

        }
        }
}
