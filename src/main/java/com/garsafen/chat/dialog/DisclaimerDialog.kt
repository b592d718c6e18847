/*
 * initView wires cancel to DisclaimerDialogClickListener with action 0. For ok, it first writes
 * true under KeyMmkvKt.MM_HUA_WEI_CHANNEL_DISCLAIMER through MMKVUtil, then runs the same listener
 * class with action 1. show stores onAgree on a new dialog and shows it unless the activity is
 * null or finishing.
 */
package com.garsafen.chat.dialog

import androidx.fragment.app.FragmentActivity
import com.garsafen.base.dialog.AbstractFragmentDialog
import com.garsafen.base.utils.MMKVUtil
import com.garsafen.chat.R
import com.garsafen.base.const_.KeyMmkvKt
import com.garsafen.chat.databinding.DialogDisclaimerBinding
import unnamed.DisclaimerDialogClickListener

/** The AI-content disclaimer asked before the first question; agreeing is remembered. */
class DisclaimerDialog : AbstractFragmentDialog<DialogDisclaimerBinding>(false, false) {
    var onAgree: () -> Unit = {}

    override val layoutId: Int = R.layout.dialog_disclaimer
    override val isUseDataBinding: Boolean = true

    override fun initView() {
        mDataBinding?.apply {
            tvCancelBtn.setOnClickListener(DisclaimerDialogClickListener(this@DisclaimerDialog, 0))
            tvOkBtn.setOnClickListener {
                // The flag is written before the listener runs, so it is set even if the listener
                // closes the dialog or throws.
                MMKVUtil.setInformation(KeyMmkvKt.MM_HUA_WEI_CHANNEL_DISCLAIMER, true)
                // A new listener is built on each tap and called directly with the tapped view.
                DisclaimerDialogClickListener(this@DisclaimerDialog, 1).onClick(it)
            }
        }
    }

    companion object {
        fun show(activity: FragmentActivity?, onAgree: () -> Unit) {
            if (activity == null || activity.isFinishing) return
            val dialog = DisclaimerDialog()
            dialog.onAgree = onAgree
            dialog.show(activity.supportFragmentManager, "disclaimerDialog")
        }
    }
}
