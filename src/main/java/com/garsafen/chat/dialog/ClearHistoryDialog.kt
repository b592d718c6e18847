/*
 * Asks the user to confirm clearing history. show creates it only for a live, non-finishing
 * activity and sets the confirm callback before display. Both buttons use the same listener type,
 * told apart by an index.
 */
package com.garsafen.chat.dialog

import androidx.fragment.app.FragmentActivity
import com.garsafen.base.dialog.AbstractFragmentDialog
import com.garsafen.chat.R
import com.garsafen.chat.databinding.DialogClearHistoryBinding
import unnamed.ClearHistoryClickListener

class ClearHistoryDialog : AbstractFragmentDialog<DialogClearHistoryBinding>(false, false) {
    companion object {
        fun show(activity: FragmentActivity?, btnSureListener: () -> Unit) {
            activity?.let {
                if (!it.isFinishing) {
                    val dialog = ClearHistoryDialog()
                    dialog.btnSureListener = btnSureListener
                    dialog.show(it.supportFragmentManager, "ClearHistoryDialog")
                }
            }
        }
    }

    private val layoutRes = R.layout.dialog_clear_history
    override val isUseDataBinding: Boolean = true
    override val layoutId: Int
        get() = layoutRes

    /**
     * Assigned by show before the dialog is added, so it is in place before initView runs.
     */
    var btnSureListener: () -> Unit = {}

    override fun initView() {
        mDataBinding?.let {
            // Index 0 marks the "no" button and index 1 the confirm button for the shared listener
            // type.
            it.tvBtnNo.setOnClickListener(ClearHistoryClickListener(this, 0))
            it.tvBtn.setOnClickListener(ClearHistoryClickListener(this, 1))
        }
    }
}
