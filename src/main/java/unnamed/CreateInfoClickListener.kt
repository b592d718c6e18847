package unnamed

import android.view.View
import com.garsafen.chat.dialog.CreateInfoDialog

/** CreateInfoDialog's buttons: 0 close, 1 confirm ("I'll fill it in"); both close the hint. */
class CreateInfoClickListener(private val dialog: CreateInfoDialog, private val which: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.disMissDialog()
    }
}
