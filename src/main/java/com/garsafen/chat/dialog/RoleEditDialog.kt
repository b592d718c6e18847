/*
 * Shows a list of RoleEditBean rows, each with its name and a check mark that is visible only when
 * the row is selected. show() does nothing for a null or finishing activity. Otherwise it stores
 * roles and onRoleSelected on the new dialog before showing it, because initView reads roles when
 * the view is built. Row taps go to a ListenerDispatcher given this dialog, and the cancel and OK
 * buttons only dismiss it.
 */
package com.garsafen.chat.dialog

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsafen.base.dialog.AbstractFragmentDialog
import com.garsafen.chat.R
import com.garsafen.chat.bean.RoleEditBean
import com.garsafen.chat.databinding.DialogRoleEditBinding
import unnamed.ListenerDispatcher

/** "编辑角色": the roles offered; a tap hands the role to onRoleSelected and closes. */
class RoleEditDialog : AbstractFragmentDialog<DialogRoleEditBinding>(true, true) {
    companion object {
        fun show(activity: FragmentActivity?, roles: List<RoleEditBean>, onRoleSelected: (RoleEditBean) -> Unit) {
            activity ?: return
            if (activity.isFinishing) return
            val dialog = RoleEditDialog()
            dialog.roles = roles
            dialog.onRoleSelected = onRoleSelected
            dialog.show(activity.supportFragmentManager, "RoleEditDialog")
        }
    }

    var roles: List<RoleEditBean> = emptyList()
    var onRoleSelected: (RoleEditBean) -> Unit = {}
    override val isUseDataBinding: Boolean = true
    override val layoutId: Int = R.layout.dialog_role_edit

    override fun initView() {
        // The adapter gets a copy of roles, so replacing or changing the list after initView does
        // not reach the rows.
        val adapter = object : BaseQuickAdapter<RoleEditBean, BaseViewHolder>(R.layout.dialog_item_role_edit, roles.toMutableList()) {
            override fun convert(holder: BaseViewHolder, item: RoleEditBean) {
                holder.setText(R.id.tv_name, item.name)
                holder.setVisible(R.id.iv_select, item.selected)
            }
        }
        adapter.setOnItemClickListener(ListenerDispatcher(this))
        mDataBinding?.let {
            it.recycleView.layoutManager = LinearLayoutManager(context)
            it.recycleView.adapter = adapter
            // Neither button calls onRoleSelected here; both only close the dialog.
            it.tvCancelBtn.setOnClickListener { disMissDialog() }
            it.tvOkBtn.setOnClickListener { disMissDialog() }
        }
    }
}
