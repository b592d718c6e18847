/*
 * Lists drawing-history records, each with a nested image preview list, and tracks which records
 * are selected while the owner's manage mode is on. The owner sets isShowSelectedClick and
 * mSelectedLiveData. Tapping a preview flips that record's selection and posts whether every
 * record is now selected. The public helpers read or change the selection across the whole data
 * list.
 */
package com.garsafen.chat.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsafen.chat.R
import com.garsafen.chat.bean.HistoryBean
import com.garsafen.chat.databinding.HistoryItemDrawLayoutBinding
import org.json.JSONArray
import org.json.JSONObject

class HistoryDrawAdapter(
    list: MutableList<HistoryBean>?
) : BaseQuickAdapter<HistoryBean, BaseViewHolder>(
    R.layout.history_item_draw_layout,
    list
) {
    var isShowSelectedClick = false
    var mSelectedLiveData: MutableLiveData<Boolean>? = null

    init {
        addChildClickViewIds(R.id.cb_agree)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: HistoryBean) {
        val viewDataBinding =
            DataBindingUtil.getBinding<HistoryItemDrawLayoutBinding>(holder.itemView) ?: return
        viewDataBinding.bean = item
        // The flag is copied into each row at bind time, so a change to isShowSelectedClick only
        // shows once the rows are rebound.
        viewDataBinding.isShowSelectedClick = isShowSelectedClick
        item.paintUrlsList?.apply {
            // A new preview adapter is built on every bind. A record with no paintUrlsList gets a
            // null adapter, so a recycled row shows no old images.
            val mAdapter = HistoryImagePreviewAdapter(this)
            viewDataBinding.imageRecycler.adapter = mAdapter
            mAdapter.isShowSelectedClick = isShowSelectedClick
            mAdapter.setOnItemClickListener { _, _, _ ->
                // 管理模式下点击图片切换该条记录的选中状态
                if (isShowSelectedClick) {
                    if (item.isSelected == true) {
                        item.isSelected = false
                        item.selectedCancelAll()
                    } else {
                        item.isSelected = true
                        item.selectedAll()
                    }
                    mSelectedLiveData?.postValue(selectedAllBoo() == true)
                    viewDataBinding.executePendingBindings()
                    mAdapter.notifyDataSetChanged()
                }
            }
        } ?: run {
            viewDataBinding.imageRecycler.adapter = null
        }
        viewDataBinding.executePendingBindings()
    }

    /**
     * Returns true when the number of selected records equals the list size, so an empty list also
     * gives true. For example, three records with all three selected gives 3 == 3.
     */
    fun selectedAllBoo(): Boolean? = selectedInt() == data.size

    fun selectedStr(): String {
        val pathList: MutableList<JSONObject> = mutableListOf()
        data.filter {
            it.selectedJson != null
        }.forEach {
            it.selectedJson?.apply(pathList::add)
        }
        // With nothing selected the result is an empty string. Otherwise the result is
        // {"list":[...]} holding each record's selectedJson in list order.
        if (pathList.isEmpty()) return ""
        return JSONObject().put("list", JSONArray(pathList)).toString()
    }

    fun selectedInt(): Int = data.count {
        it.isSelected == true
    }

    fun selectedAll() {
        data.forEachIndexed { index, it ->
            it.isSelected = true
            it.selectedAll()
            notifyItemChanged(index)
        }
    }

    fun cancelSelectedAll() {
        data.forEachIndexed { index, it ->
            it.isSelected = false
            it.selectedCancelAll()
            notifyItemChanged(index)
        }
    }

}
