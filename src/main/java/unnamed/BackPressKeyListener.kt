package unnamed

import android.content.DialogInterface
import android.view.KeyEvent
import com.garsafen.base.dialog.AbstractFragmentDialog

 class BackPressKeyListener(private val dialog: AbstractFragmentDialog<*>): DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (this.dialog.isBackPressDismiss) {
                // The pre-dismiss hook runs only when back may dismiss; returning false then lets
                // the dialog close normally.
                this.dialog.onBackPressDismissBefore()
            }
            // Consume the back key unless the dialog may be dismissed by it
            !this.dialog.isBackPressDismiss
        } else false
    }

}
