package com.garsafen.chat.dialog

import android.view.View

/** ClearChatDialog's cancel button: calls the cancel listener and closes the dialog. */
class ClickDelegate(private val dialog: ClearChatDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.btmCancelListener.invoke()
        dialog.disMissDialog()
    }
}
