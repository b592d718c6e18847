/*
 * Shows a dialog that asks the user to confirm leaving a subscription and lists the permissions
 * they would lose. show() stores the optional texts and the confirm callback on a new instance
 * before calling show(). initView() then reads the permission list from GlobalConfig, fills in the
 * texts with resource fallbacks and binds the list adapter. The cancel and ok buttons each get a
 * SubscribeHintClickListener that is given this dialog and the index 0 or 1.
 */
package com.garsafen.chat.dialog

import androidx.fragment.app.FragmentActivity
import com.garsafen.base.dialog.AbstractFragmentDialog
import com.garsafen.chat.R
import com.garsafen.chat.adapter.VipDialogPermissionOptionAdapter
import com.garsafen.chat.bean.PermissionBean
import com.garsafen.chat.config.GlobalConfig
import com.garsafen.chat.databinding.DialogSubBackLayoutBinding
import unnamed.SubscribeHintClickListener

class SubscribeHintDialog : AbstractFragmentDialog<DialogSubBackLayoutBinding>(false, false) {
    private var title: String? = null
    private var description: String? = null
    private var okButtonText: String? = null
    /**
     * Set from show() to one of the FROM_TYPE_* constants, with FROM_TYPE_SUBSCRIBE_CLOSE as the
     * default.
     */
    var fromType: Int = FROM_TYPE_SUBSCRIBE_CLOSE
    var btnSureListener: (() -> Unit)? = null
    var btmCancelListener: () -> Unit = {}

    companion object {

        const val FROM_TYPE_NO_FREE_TIMES = 1
        const val FROM_TYPE_SUBSCRIBE_CLOSE = 2

        /**
         * Returns null and shows nothing if the activity is null or finishing.
         */
        fun show(activity: FragmentActivity?, fromType: Int = FROM_TYPE_SUBSCRIBE_CLOSE, title: String? = null, description: String? = null, okButtonText: String? = null, btnSureListener: (() -> Unit)? = null): SubscribeHintDialog? {
            return if (activity != null && !activity.isFinishing) {
                SubscribeHintDialog().apply {
                    this.btnSureListener = btnSureListener
                    this.title = title
                    this.description = description
                    this.okButtonText = okButtonText
                    this.fromType = fromType
                }.apply {
                    show(activity.supportFragmentManager, "SubscribeBackDialog")
                }
            } else {
                null
            }
        }
    }

    override val layoutId: Int get() {
        return R.layout.dialog_sub_back_layout
    }

    override val isUseDataBinding: Boolean get() {
        return true
    }

    override fun initView() {
        val premissionList: List<PermissionBean>? = GlobalConfig.getInstance.configBean?.permissionBeans
        // With no permissions to list, the dialog dismisses itself, and the return skips binding
        // any text or listeners.
        if (premissionList.isNullOrEmpty()) {
            disMissDialog()
            return
        }
        mDataBinding?.apply {
            // A null or blank title or description is replaced by the matching string resource.
            tvTitle.text = if (title.isNullOrBlank()) getString(R.string.str_whether_give_up_subscribe) else title
            tvDescription.text = if (description.isNullOrBlank()) getString(R.string.str_maybe_miss_permission) else description
            tvCancelBtn.setOnClickListener(SubscribeHintClickListener(this@SubscribeHintDialog, 0))
            tvOkBtn.setOnClickListener(SubscribeHintClickListener(this@SubscribeHintDialog, 1))
            // The ok button keeps its layout text unless a non-blank override was passed in.
            if (!okButtonText.isNullOrBlank()) {
                tvOkBtn.text = okButtonText
            }
            // premissionList is not null here, because the empty-or-null check above has already
            // returned.
            recycleView.adapter = VipDialogPermissionOptionAdapter(premissionList)
        }
    }
}
