/*
 * Click listener for the clear-history dialog: case 0 only dismisses it, and any other index
 * dismisses it and then runs btnSureListener.
 */
package unnamed

import android.view.View
import com.garsafen.chat.dialog.ClearHistoryDialog

class ClearHistoryClickListener(private val dialog: ClearHistoryDialog,
                                private val caseIndex: Int
): View.OnClickListener {

    override fun onClick(v: View?) {
        when(caseIndex){
            0 -> {
                dialog.disMissDialog()
            }

            else -> {
                dialog.disMissDialog()
                dialog.btnSureListener.invoke()
            }
        }
    }
}
