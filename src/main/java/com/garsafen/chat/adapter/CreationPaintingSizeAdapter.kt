/*
 * Binds a single-choice grid of painting sizes and reports the chosen SizesBean through the
 * LiveData the owner passes in. Tapping a size clears every other item's flag, refreshes the rows
 * and posts the choice.
 */
package com.garsafen.chat.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsafen.chat.R
import com.garsafen.chat.bean.SizesBean
import com.garsafen.chat.databinding.ImagePaintingSizeLayoutBinding

/**
 * AI绘画尺寸
 */
class CreationPaintingSizeAdapter(
    dataList: MutableList<SizesBean>,
    liveSelectedData: MutableLiveData<SizesBean>
) : BaseQuickAdapter<SizesBean, BaseViewHolder>(
    R.layout.image_painting_size_layout,
    dataList
) {
    private var liveSelectedData: MutableLiveData<SizesBean>? = liveSelectedData

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Attaches the binding once per row view so that convert can fetch it with getBinding. If
        // a row has no binding, convert returns without drawing it.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: SizesBean) {
        val viewDataBinding =
            DataBindingUtil.getBinding<ImagePaintingSizeLayoutBinding>(holder.itemView) ?: return
        viewDataBinding.bean = item
        viewDataBinding.tvSize.setOnClickListener {
            // 单选：只保留当前点击的尺寸
            data.forEachIndexed { index, it ->
                it.isSelected = it === item
                notifyItemChanged(index)
            }
            liveSelectedData?.postValue(item)
        }

        // Rebinding a row that is already selected posts it again. This lets a size already marked
        // selected in the data reach the observer without a tap.
        if (item.isSelected) {
            liveSelectedData?.postValue(item)
        }

        viewDataBinding.executePendingBindings()
    }

}
