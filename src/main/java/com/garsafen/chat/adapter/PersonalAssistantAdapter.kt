/*
 * Shows a mixed list of CategoryBean items and picks the layout from itemType: 0 is an assistant
 * card, 1 is a custom role card and 2 is a section title. Both card types fill their tag area with
 * an AssistantTagAdapter, or hide it when there are no tags. Both also route taps on their edit
 * icon to a RoleInfoClickListener given the item, this adapter and the card's type number.
 * Bindings are attached at holder creation and read back in convert.
 */
package com.garsafen.chat.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsafen.chat.R
import com.garsafen.chat.bean.CategoryBean
import com.garsafen.chat.databinding.AdapterItemCustomRoleLayoutBinding
import com.garsafen.chat.databinding.AdapterItemSearchCategoryTitleLayoutBinding
import com.garsafen.chat.databinding.AssistantItemLayoutBinding
import unnamed.RoleInfoClickListener

class PersonalAssistantAdapter(dataList: MutableList<CategoryBean> = ArrayList()) :
    BaseMultiItemQuickAdapter<CategoryBean, BaseViewHolder>(dataList),
    LoadMoreModule {

    companion object {
        const val DEFAULT_ITEM_TYPE = 0
    }

    init {
        // The itemType values returned by CategoryBean must match these registrations, because the
        // layout for a row is looked up by that number.
        addItemType(DEFAULT_ITEM_TYPE, R.layout.assistant_item_layout)
        addItemType(1, R.layout.adapter_item_custom_role_layout)
        addItemType(2, R.layout.adapter_item_search_category_title_layout)
        // Taps on layout_que inside any row are passed to the adapter's child-click listener
        // instead of the row's item click.
        addChildClickViewIds(R.id.layout_que)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: CategoryBean) {
        when (item.itemType) {
            0 -> {
                val binding = DataBindingUtil.getBinding<AssistantItemLayoutBinding>(holder.itemView)
                binding?.bean = item
                val tags = item.tags
                // Both branches set visibility, so a recycled card that showed tags is hidden
                // again when the new item has none.
                if (tags.isNullOrEmpty()) {
                    binding?.autoLayout?.visibility = View.GONE
                } else {
                    binding?.autoLayout?.visibility = View.VISIBLE
                    binding?.autoLayout?.setAdapter(AssistantTagAdapter(context, tags))
                }

                // The last argument tells the listener which card type was tapped; type 1 below
                // passes 1.
                binding?.ivEdit?.setOnClickListener(RoleInfoClickListener(item, this, 0))

                binding?.executePendingBindings()
            }

            //自定义的角色卡
            1 -> {
                val binding = DataBindingUtil.getBinding<AdapterItemCustomRoleLayoutBinding>(holder.itemView)
                binding?.bean = item

                val tags = item.tags
                if (tags.isNullOrEmpty()) {
                    binding?.autoLayout?.visibility = View.GONE
                } else {
                    binding?.autoLayout?.visibility = View.VISIBLE
                    binding?.autoLayout?.setAdapter(AssistantTagAdapter(context, tags))
                }

                binding?.ivEdit?.setOnClickListener(
                    RoleInfoClickListener(
                        item,
                        this,
                        1
                    )
                )

                binding?.executePendingBindings()
            }
            // The title is set straight on the view rather than through a binding variable, so
            // there is nothing pending to flush.
            2 -> {
                val binding =
                    DataBindingUtil.getBinding<AdapterItemSearchCategoryTitleLayoutBinding>(holder.itemView)
                binding?.tvTitle?.text = item.title
            }
        }
    }


}
