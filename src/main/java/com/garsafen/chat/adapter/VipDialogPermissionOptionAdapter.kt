/*
 * Binds permission beans into rows whose content is set entirely by the layout's binding. The
 * constructor copies the given list with toMutableList, so later changes to the caller's list
 * don't reach the adapter.
 */
package com.garsafen.chat.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsafen.chat.R
import com.garsafen.chat.bean.PermissionBean
import com.garsafen.chat.databinding.ItemDialogVipPermissionOptionBinding

/** The VIP permissions listed in SubscribeHintDialog. */
class VipDialogPermissionOptionAdapter(data: List<PermissionBean>) :
    BaseQuickAdapter<PermissionBean, BaseViewHolder>(R.layout.item_dialog_vip_permission_option, data.toMutableList()) {

    /**
     * Creates the binding once per holder, and convert fetches it on each rebind.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: PermissionBean) {
        // If no binding is attached, getBinding returns null and the row is left unbound.
        DataBindingUtil.getBinding<ItemDialogVipPermissionOptionBinding>(holder.itemView)?.run {
            bean = item
            executePendingBindings()
        }
    }
}
