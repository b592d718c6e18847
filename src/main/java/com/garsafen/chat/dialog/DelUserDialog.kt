/*
 * show builds the dialog, stores onConfirm and shows it. It returns the instance so the caller can
 * dismiss it later, or null when the activity is null or finishing. initView gives ok action 0 and
 * cancel action 1 of DelUserDialogClickListener, which receives the dialog and so its onConfirm.
 * These codes run opposite to the other dialogs here, where cancel is 0.
 */
package com.garsafen.chat.dialog

import androidx.fragment.app.FragmentActivity
import com.garsafen.base.dialog.AbstractFragmentDialog
import com.garsafen.chat.R
import com.garsafen.chat.databinding.DialogDelUserBinding
import unnamed.DelUserDialogClickListener

/** Asks before the account is deleted; confirm runs onConfirm. */
class DelUserDialog : AbstractFragmentDialog<DialogDelUserBinding>(true, false) {
    override val layoutId: Int = R.layout.dialog_del_user
    override val isUseDataBinding: Boolean = true

    var onConfirm: () -> Unit = {}

    companion object {
        fun show(activity: FragmentActivity?, onConfirm: () -> Unit): DelUserDialog? {
            if (activity == null || activity.isFinishing) return null
            return DelUserDialog().apply {
                this.onConfirm = onConfirm
                // show is called inside apply, so the returned instance has already been handed to
                // the fragment manager.
                show(activity.supportFragmentManager, "DelUserDialog")
            }
        }
    }

    override fun initView() {
        mDataBinding?.apply {
            tvOkBtn.setOnClickListener(DelUserDialogClickListener(this@DelUserDialog, 0))
            tvCancelBtn.setOnClickListener(DelUserDialogClickListener(this@DelUserDialog, 1))
        }
    }
}
