/*
 * Asks the user to confirm clearing a chat. The static show helper builds the dialog only when the
 * activity exists and is not finishing, and it stores the caller's confirm callback before
 * showing. initView attaches ClickDelegate to the "no" button and MultiActionClickListener to the
 * confirm button, giving both the dialog and, for the latter, the binding too.
 */
package com.garsafen.chat.dialog

import androidx.fragment.app.FragmentActivity
import com.garsafen.base.dialog.AbstractFragmentDialog
import com.garsafen.chat.R
import com.garsafen.chat.databinding.DialogClearChatLayoutBinding
import unnamed.MultiActionClickListener

class ClearChatDialog : AbstractFragmentDialog<DialogClearChatLayoutBinding>(false, false) {
    companion object {
        fun show(activity: FragmentActivity?, btnSureListener: () -> Unit) {
            activity?.let {
                if (!it.isFinishing) {
                    val dialog = ClearChatDialog()
                    dialog.btnSureListener = btnSureListener
                    dialog.show(it.supportFragmentManager, "userAgreementDialog")
                }
            }
        }
    }

    private val layoutRes = R.layout.dialog_clear_chat_layout
    var btnSureListener: () -> Unit = {}
    /**
     * show never sets this, so it stays a no-op unless a caller assigns it directly.
     */
    var btmCancelListener: () -> Unit = {}

    override val isUseDataBinding: Boolean = true
    override val layoutId: Int
        get() = layoutRes

    override fun initView() {
        // Listeners are attached only when the data binding exists; with no binding, neither
        // button responds.
        mDataBinding?.let {
            it.tvBtnNo.setOnClickListener(ClickDelegate(this))
            it.tvBtn.setOnClickListener(MultiActionClickListener(it,this))
        }
    }
}
