/*
 * Binds each IntegralStatementBean into its row layout by setting it as the binding's bean
 * variable. LoadMoreModule lets the list library add its load-more support to this adapter. The
 * binding is attached when the holder is created and fetched again in convert, so the two
 * overrides depend on each other.
 */
package com.garsafen.chat.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsafen.chat.R
import com.garsafen.chat.bean.IntegralStatementBean
import com.garsafen.chat.databinding.AdapterItemIntegralStatementBinding

class IntegralStatementAdapter(dataList: MutableList<IntegralStatementBean>) :
    BaseQuickAdapter<IntegralStatementBean, BaseViewHolder>(
        R.layout.adapter_item_integral_statement,
        dataList
    ), LoadMoreModule {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: IntegralStatementBean) {
        val binding = DataBindingUtil.getBinding<AdapterItemIntegralStatementBinding>(holder.itemView)
        binding?.bean = item

        // Applies the bean at once so a recycled row does not show the previous statement for a
        // frame.
        binding?.executePendingBindings()
    }
}
