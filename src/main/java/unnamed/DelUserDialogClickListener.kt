/*
 * One click listener for both DelUserDialog buttons: kind 0 runs onConfirm and then dismisses, and
 * any other kind only dismisses.
 */
package unnamed

import android.view.View
import com.garsafen.chat.dialog.DelUserDialog

class DelUserDialogClickListener(
    private val dialog: DelUserDialog,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                dialog.onConfirm.invoke()
                dialog.disMissDialog()
            }
            else -> dialog.disMissDialog()
        }
    }
}
