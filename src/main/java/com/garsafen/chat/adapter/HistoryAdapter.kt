/*
 * Lists creation history rows in two layouts chosen by each holder's view type, with the library's
 * load-more module and child-click ids for the row body, checkbox and key view. Selection state
 * lives in each bean's isSelected flag. selectedAll and cancelSelectedAll write that flag on every
 * row and refresh each one, while selectedInt, selectedAllBoo and selectedId read it back.
 * isShowSelectedClick is copied into type-0 rows when they are bound.
 */
package com.garsafen.chat.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsafen.chat.R
import com.garsafen.chat.bean.HistoryBean.CreateHistoryBean
import com.garsafen.chat.databinding.HistoryItemCreateBatchBinding
import com.garsafen.chat.databinding.HistoryItemNovelLayoutBinding

class HistoryAdapter(list: MutableList<CreateHistoryBean>?) :
    BaseMultiItemQuickAdapter<CreateHistoryBean, BaseViewHolder>(list), LoadMoreModule {

    init {
        addItemType(0, R.layout.history_item_novel_layout)
        addItemType(1, R.layout.history_item_create_batch)

        // Clicks on these child views go to the adapter's child-click listener rather than the
        // item-click listener.
        addChildClickViewIds(R.id.content_item_layout)
        addChildClickViewIds(R.id.cb_agree)
        addChildClickViewIds(R.id.key_tv_include)
    }

    /**
     * Copied into type-0 rows only in convert, so a change shows only once those rows are bound
     * again.
     */
    var isShowSelectedClick = false

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // 绑定xml
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    fun cancelSelectedAll() {
        data.forEachIndexed { index, createHistoryBean ->
            createHistoryBean.isSelected = false
            // Refreshes one row at a time so each row's binding picks up the changed isSelected.
            notifyItemChanged(index)
        }
    }

    fun selectedAll() {
        data.forEachIndexed { index, createHistoryBean ->
            createHistoryBean.isSelected = true
            notifyItemChanged(index)
        }
    }

    fun selectedAllBoo(): Boolean? {
        // Compares the selected count with the list size, so an empty list returns true.
        return selectedInt() == data.size
    }

    fun selectedId(): String {
        // Joins the ids of selected rows with commas, for example ids 3 and 7 give "3,7"; with
        // nothing selected the result is empty.
        return data.filter { it.isSelected == true }.joinToString(",") { "" + it.id }
    }

    fun selectedInt(): Int {
        var select = 0
        for (document in data) {
            // Compares with true so that a null isSelected is not counted.
            if (document.isSelected == true) {
                select++
            }
        }
        return select
    }

    override fun convert(holder: BaseViewHolder, item: CreateHistoryBean) {
        when (holder.itemViewType) {
            0 -> {
                DataBindingUtil.getBinding<HistoryItemNovelLayoutBinding>(holder.itemView)?.run {
                    bean = item
                    isShowSelectedClick = this@HistoryAdapter.isShowSelectedClick
                    executePendingBindings()
                }
            }

            1 -> {
                DataBindingUtil.getBinding<HistoryItemCreateBatchBinding>(holder.itemView)?.run {
                    // Batch rows bind only the item's num, not the whole bean.
                    num = item.num
                    executePendingBindings()
                }
            }
        }
    }

}
