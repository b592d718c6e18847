/*
 * Click listener for the ads used-up dialog that always dismisses it first, then runs the close or
 * confirm callback depending on caseIndex.
 */
package unnamed

import android.view.View
import com.garsafen.chat.dialog.AdObtainFreeTimesUseUpDialog

class AdUseUpClickListener(private val dialog: AdObtainFreeTimesUseUpDialog,
                           private val caseIndex: Int
): View.OnClickListener {

    override fun onClick(v: View?) {
        when(caseIndex){
            0 -> {
                dialog.disMissDialog()
                // onClose is nullable, so the safe call skips it when no close handler is set.
                dialog.onClose?.invoke()
            }

            else -> {
                dialog.disMissDialog()
                dialog.onConfirm.invoke()
            }
        }
    }
}
