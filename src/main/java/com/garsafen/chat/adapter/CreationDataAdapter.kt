/*
 * Binds creator templates into a load-more list, showing only each item's title through the
 * layout's binding.
 */
package com.garsafen.chat.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsafen.chat.R
import com.garsafen.chat.bean.CategoryBean
import com.garsafen.chat.databinding.SearchCreatorItemBinding

/** Creator templates (category grid, search results): one title per item. */
class CreationDataAdapter : BaseQuickAdapter<CategoryBean, BaseViewHolder>(R.layout.search_creator_item), LoadMoreModule {

    /**
     * The binding is attached when the holder is created so that convert can fetch it on every
     * rebind. Without it, getBinding returns null and the row stays blank.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: CategoryBean) {
        DataBindingUtil.getBinding<SearchCreatorItemBinding>(holder.itemView)?.tvName?.text = item.title
    }
}
