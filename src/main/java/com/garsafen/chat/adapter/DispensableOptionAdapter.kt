/*
 * Shows a list of option strings, one row each, and marks as selected the row whose layout
 * position equals selectPosition.
 */
package com.garsafen.chat.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsafen.chat.R
import com.garsafen.chat.databinding.ItemDispensableOptionBinding

class DispensableOptionAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_dispensable_option, data) {

    /**
     * Read only in convert, so after changing it only rows that are bound again show the new
     * selection.
     */
    var selectPosition = 0

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // 绑定xml
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    /**
     * 更新数据
     */

    override fun convert(holder: BaseViewHolder, item: String) {
        val bind: ItemDispensableOptionBinding? = DataBindingUtil.getBinding(holder.itemView)
        bind?.run {
            tvName.text = item
            // For example, with selectPosition 2 only the third row gets selected = true and every
            // other row gets false.
            selected = holder.layoutPosition == selectPosition
            executePendingBindings()
        }
    }


}
