/*
 * show stores the balance and the callback on a new dialog and shows it, skipping a null or
 * finishing activity. initView puts the balance into the description text and wires the ok button
 * to close the dialog and run the callback. The fields are private and only set inside show, so
 * show is the way to build this dialog.
 */
package com.garsafen.chat.dialog

import androidx.fragment.app.FragmentActivity
import com.garsafen.base.dialog.AbstractFragmentDialog
import com.garsafen.chat.R
import com.garsafen.chat.databinding.DialogAiPaintIntegralPaySuccessBinding

/** Shown after points were bought: the new balance, one button that closes it. */
class AiPaintIntegralPaySuccessDialog : AbstractFragmentDialog<DialogAiPaintIntegralPaySuccessBinding>(false, false) {
    private var integral = 0
    private var onDismiss: () -> Unit = {}

    companion object {
        fun show(activity: FragmentActivity?, integral: Int, onDismiss: () -> Unit) {
            if (activity == null || activity.isFinishing) return
            AiPaintIntegralPaySuccessDialog().apply {
                this.integral = integral
                this.onDismiss = onDismiss
            }.show(activity.supportFragmentManager, "AiPaintIntegralPaySuccessDialog")
        }
    }

    override val layoutId: Int get() = R.layout.dialog_ai_paint_integral_pay_success

    override val isUseDataBinding: Boolean get() = true

    override fun initView() {
        mDataBinding?.apply {
            // The text says the points have been credited and then gives the current total; an
            // integral of 120 ends with 当前积分120.
            tvDescription.text = "积分已到账，当前积分${integral}"
            tvOkBtn.setOnClickListener {
                // Allowing state loss avoids an exception if the tap lands after the activity has
                // saved its state. onDismiss runs after the dismiss is requested.
                dismissAllowingStateLoss()
                onDismiss()
            }
        }
    }
}
