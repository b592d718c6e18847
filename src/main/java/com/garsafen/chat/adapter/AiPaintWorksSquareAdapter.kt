/*
 * Binds each works-square bean to a single data-binding layout in a list that supports load-more
 * paging. The binding is attached when a holder is created and looked up again on each bind, which
 * sets the bean and flushes it at once.
 */
package com.garsafen.chat.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsafen.chat.R
import com.garsafen.chat.bean.AiPaintWorksSquareBean
import com.garsafen.chat.databinding.AdapterItemAiWorksSquareBinding

/**
 * Ai作画-作品广场-适配器
 */
class AiPaintWorksSquareAdapter(data: MutableList<AiPaintWorksSquareBean>) :
    BaseQuickAdapter<AiPaintWorksSquareBean, BaseViewHolder>(
        R.layout.adapter_item_ai_works_square, data
    ), LoadMoreModule {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, position: Int) {
        super.onItemViewHolderCreated(viewHolder, position)
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: AiPaintWorksSquareBean) {
        // A null binding means the view was never bound, so the row is left as it is.
        val binding = DataBindingUtil.getBinding<AdapterItemAiWorksSquareBinding>(holder.itemView)
        if (binding != null) {
            binding.bean = item
            binding.executePendingBindings()
        }
    }
}
