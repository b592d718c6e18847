/*
 * Binds a record's pictures through data binding. The layout derives the selection display from
 * the bean and from the adapter-wide isShowSelectedClick flag.
 */
package com.garsafen.chat.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsafen.chat.R
import com.garsafen.chat.bean.ImageUrlBean
import com.garsafen.chat.databinding.ImageHistoryItemLayoutBinding

/** The pictures of one painting record; in manage mode each shows its selected state. */
class HistoryImagePreviewAdapter(list: MutableList<ImageUrlBean>) :
    BaseQuickAdapter<ImageUrlBean, BaseViewHolder>(R.layout.image_history_item_layout, list) {
    /**
     * This flag is shared by every row and read only in convert, so rows change only after the
     * caller refreshes the list.
     */
    var isShowSelectedClick = false

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: ImageUrlBean) {
        val binding = DataBindingUtil.getBinding<ImageHistoryItemLayoutBinding>(holder.itemView) ?: return
        binding.bean = item
        binding.isShowSelectedClick = isShowSelectedClick
        // Applies the bindings now rather than on the next frame, so a recycled row doesn't
        // briefly show the old picture.
        binding.executePendingBindings()
    }
}
