/*
 * Click listener for the disclaimer dialog: case 0 dismisses it and finishes the host activity,
 * and any other index runs onAgree and then dismisses.
 */
package unnamed

import android.view.View
import com.garsafen.chat.dialog.DisclaimerDialog

class DisclaimerDialogClickListener(private val dialog: DisclaimerDialog,
                                    private val caseIndex: Int
): View.OnClickListener {

    override fun onClick(v: View?) {
        when(caseIndex){
            0 -> {
                dialog.disMissDialog()
                // The activity is finished only when the dialog is still attached to one.
                dialog.activity?.finish()
            }

            else -> {
                // Unlike the decline path, the callback runs while the dialog is still shown.
                dialog.onAgree.invoke()
                dialog.disMissDialog()
            }
        }
    }
}
