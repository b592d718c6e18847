/*
 * A dialog whose cancel and ok buttons both go to AdUseUpClickListener, with action codes 0 and 1.
 * The listener receives the dialog itself, and with it the stored onClose and onConfirm callbacks.
 * show creates the dialog, sets both callbacks and adds it under a fixed fragment tag, and does
 * nothing when the activity is null or finishing.
 */
package com.garsafen.chat.dialog

import androidx.fragment.app.FragmentActivity
import com.garsafen.base.dialog.AbstractFragmentDialog
import com.garsafen.chat.R
import com.garsafen.chat.databinding.DialogAdObtainFreeTimesUseUpBinding
import unnamed.AdUseUpClickListener

/** Shown when today's reward videos are used up: close, or confirm (open VIP). */
class AdObtainFreeTimesUseUpDialog : AbstractFragmentDialog<DialogAdObtainFreeTimesUseUpBinding>(true, false) {
    /**
     * Nullable, so a caller may pass no close action, whereas onConfirm defaults to a no-op.
     */
    var onClose: (() -> Unit)? = null
    var onConfirm: () -> Unit = {}

    override val layoutId: Int = R.layout.dialog_ad_obtain_free_times_use_up
    override val isUseDataBinding: Boolean = true

    override fun initView() {
        mDataBinding?.apply {
            // this@ picks the dialog rather than the binding that apply makes the receiver.
            tvCancelBtn.setOnClickListener(AdUseUpClickListener(this@AdObtainFreeTimesUseUpDialog, 0))
            tvOkBtn.setOnClickListener(AdUseUpClickListener(this@AdObtainFreeTimesUseUpDialog, 1))
        }
    }

    companion object {
        fun show(activity: FragmentActivity?, onClose: (() -> Unit)?, onConfirm: () -> Unit) {
            // Returns silently instead of adding a fragment to an activity that is going away.
            if (activity == null || activity.isFinishing) return
            val dialog = AdObtainFreeTimesUseUpDialog()
            dialog.onClose = onClose
            dialog.onConfirm = onConfirm
            // The tag is fixed, but each call still adds a new instance under it.
            dialog.show(activity.supportFragmentManager, "adObtainFreeTimesUseUpDialog")
        }
    }
}
