/*
 * show keeps the WrapTakePhotoActivity on the dialog and shows it, skipping a null or finishing
 * activity. 取消 only dismisses. 去选择 dismisses first, then asks the activity's take-photo helper to
 * pick one image using the activity's crop options.
 */
package com.garsafen.chat.dialog

import com.garsafen.base.dialog.AbstractFragmentDialog
import com.garsafen.chat.R
import com.garsafen.chat.databinding.DialogHeaderSelectHintBinding
import com.garsafen.chat.ui.WrapTakePhotoActivity

/** "请先选择角色头像": 去选择 picks one picture and crops it, 取消 closes. */
class HeaderSelectHintDialog : AbstractFragmentDialog<DialogHeaderSelectHintBinding>(true, true) {
    companion object {
        fun show(activity: WrapTakePhotoActivity<*, *>?) {
            activity ?: return
            if (activity.isFinishing) return
            val dialog = HeaderSelectHintDialog()
            // Held in a plain field, so a dialog the system recreates has no activity, and the ok
            // button then only dismisses.
            dialog.activity = activity
            dialog.show(activity.supportFragmentManager, "HeaderSelectHintDialog")
        }
    }

    private var activity: WrapTakePhotoActivity<*, *>? = null
    override val isUseDataBinding: Boolean = true
    override val layoutId: Int = R.layout.dialog_header_select_hint

    override fun initView() {
        mDataBinding?.tvCancelBtn?.setOnClickListener { disMissDialog() }
        mDataBinding?.tvOkBtn?.setOnClickListener {
            disMissDialog()
            // The activity and getTakePhoto may each be null; in either case the tap just closes
            // the dialog.
            activity?.let { it.getTakePhoto()?.onPickMultipleWithCrop(1, it.getCropOptions()) }
        }
    }
}
