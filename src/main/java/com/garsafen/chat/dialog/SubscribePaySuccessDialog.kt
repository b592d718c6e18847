/*
 * Shows a dialog after a successful payment, with a title, description, hint and two buttons whose
 * texts are all passed in optionally. show() copies the arguments onto a new instance and returns
 * nothing, so callers keep no reference to the dialog. initView() passes the texts into
 * data-binding variables and gives both buttons a DismissClickListener that receives this dialog
 * and the index 0 for cancel or 1 for ok.
 */
package com.garsafen.chat.dialog

import androidx.fragment.app.FragmentActivity
import com.garsafen.base.dialog.AbstractFragmentDialog
import com.garsafen.chat.R
import com.garsafen.chat.databinding.DialogSuccessPayLayoutBinding
import unnamed.DismissClickListener

class SubscribePaySuccessDialog : AbstractFragmentDialog<DialogSuccessPayLayoutBinding>(false, false) {
    private var title: String? = null
    private var description: String? = null
    private var hint: String? = null
    private var cancelBtnText: String? = null
    private var sureBtnText: String? = null

    companion object {

        /**
         * The confirm callback is required, unlike in the other dialogs; nothing is shown when the
         * activity is null or finishing.
         */
        fun show(activity: FragmentActivity?, title: String? = null, description: String? = null, hint: String? = null, cancelBtnText: String? = null, sureBtnText: String? = null, btnSureListener: (() -> Unit)) {
            if (activity != null && !activity.isFinishing) {
                SubscribePaySuccessDialog().apply {
                    this.btnSureListener = btnSureListener
                    this.title = title
                    this.description = description
                    this.hint = hint
                    this.cancelBtnText = cancelBtnText
                    this.sureBtnText = sureBtnText
                }.apply {
                    show(activity.supportFragmentManager, "SubscribePaySuccessDialog")
                }
            }
        }
    }

    override val layoutId: Int get() {
        return R.layout.dialog_success_pay_layout
    }

    override val isUseDataBinding: Boolean get() {
        return true
    }

    /**
     * Both callbacks default to no-ops, so they can be invoked without a null check.
     */
    var btnSureListener: (() -> Unit) = {}

    var btmCancelListener: (() -> Unit) = {}

    override fun initView() {
        mDataBinding?.apply {
            tvCancelBtn.setOnClickListener(DismissClickListener(this@SubscribePaySuccessDialog, 0))
            tvOkBtn.setOnClickListener(DismissClickListener(this@SubscribePaySuccessDialog, 1))
            // The texts go into binding variables, so how a null value is shown is decided by the
            // layout's expressions, not here.
            setTitle(this@SubscribePaySuccessDialog.title)
            setDescription(this@SubscribePaySuccessDialog.description)
            setHint(this@SubscribePaySuccessDialog.hint)
            setSureBtnText(this@SubscribePaySuccessDialog.sureBtnText)
            setCancelBtnText(this@SubscribePaySuccessDialog.cancelBtnText)
        }
    }
}
