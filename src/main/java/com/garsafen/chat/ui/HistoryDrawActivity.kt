/*
 * Shows the drawing history that the view model delivers through drawDataWork. A manage mode,
 * toggled from the title bar, lets the user select and delete records. Selection is stored on the
 * records inside HistoryDrawAdapter. allSelected mirrors whether every record is selected and is
 * kept in step through selectedLiveData, which both preview taps in the adapter and row taps on
 * this screen post to. Deleting removes the selected records from the adapter's list.
 */
package com.garsafen.chat.ui

import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.base.BaseActivity
import com.garsafen.chat.R
import com.garsafen.chat.adapter.HistoryDrawAdapter
import com.garsafen.chat.bean.HistoryBean
import com.garsafen.chat.databinding.ActivityHistoryDrawBinding
import com.garsafen.chat.viewmodel.HistoryViewModel

class HistoryDrawActivity : BaseActivity<ActivityHistoryDrawBinding, HistoryViewModel>() {
    private var isManaging: Boolean = false
    private var allSelected: Boolean = false
    private var drawAdapter: HistoryDrawAdapter?=null
    private val selectedLiveData: MutableLiveData<Boolean> = MutableLiveData()
    private var historyList: MutableList<HistoryBean>? = mutableListOf()

    // 切换“管理/取消”模式
    private fun switchManageMode() {
        isManaging = !isManaging
        mDataBinding.titleBar.setSubmitButtonText(if (isManaging) "取消" else "管理")
        drawAdapter?.isShowSelectedClick = isManaging
        mDataBinding.isShowSelectedClick = isManaging
        // Leaving manage mode clears every selection and the select-all flag, so coming back into
        // manage mode starts with nothing chosen.
        if (!isManaging) {
            drawAdapter?.cancelSelectedAll()
            allSelected = false
        }
        mDataBinding.selectedAll = allSelected
        // A full refresh makes each row rebind with the new isShowSelectedClick value.
        drawAdapter?.notifyDataSetChanged()
    }

    override fun getLayoutId(): Int {
        ImmersionBar.with(this).init()
        return R.layout.activity_history_draw
    }

    override fun initView() {
        mDataBinding.titleBar.setBackImageView(R.drawable.icon_back_img)
        mDataBinding.titleBar.setTitleBarBackgroundColor("#00151822")
        mDataBinding.titleBar.setTitleTextColor("#FFFFFF")
        mDataBinding.titleBar.setTitle("绘画记录")
        mDataBinding.titleBar.showSubmitButton()
        mDataBinding.titleBar.setSubmitButtonText("管理")
        mDataBinding.titleBar.setSubmitTextColor(Color.parseColor("#02E77F"))
        mDataBinding.titleBar.setSubmitOnClick { switchManageMode() }
        mDataBinding.isShowSelectedClick = isManaging
        this.drawAdapter = HistoryDrawAdapter(historyList).apply {
            this.isUseEmpty = true
        }
        drawAdapter?.mSelectedLiveData = selectedLiveData
        mDataBinding.imageGridView.adapter=drawAdapter
        drawAdapter?.setEmptyView(R.layout.empty_layout)
        drawAdapter?.setOnItemClickListener { _, _, position ->
            val adapter = drawAdapter ?: return@setOnItemClickListener
            if (!isManaging) return@setOnItemClickListener
            val bean = adapter.data[position]
            if (bean.isSelected == true) {
                bean.isSelected = false
                bean.selectedCancelAll()
            } else {
                bean.isSelected = true
                bean.selectedAll()
            }
            adapter.notifyItemChanged(position)
            // For example, with three records and two selected, selecting the third makes
            // selectedAllBoo true. The observer then sets allSelected, so the next select-all tap
            // clears everything.
            selectedLiveData.postValue(adapter.selectedAllBoo() == true)
        }

        mDataBinding.tvBtnAll.setOnClickListener {
            // Flips from the last known state, which selectedLiveData keeps current after single
            // taps.
            allSelected = !allSelected
            if (allSelected) drawAdapter?.selectedAll() else drawAdapter?.cancelSelectedAll()
            mDataBinding.selectedAll = allSelected
        }
        mDataBinding.tvBtnDel.setOnClickListener {
            // 移除已选中的记录
            drawAdapter?.data?.removeAll { it.isSelected == true }
            drawAdapter?.notifyDataSetChanged()
        }
        selectedLiveData.observe(this) {
            allSelected = it
            mDataBinding.selectedAll = it
        }
        mViewModel.drawDataWork.observe(this) {
            drawAdapter?.setList(it)
        }
    }

}
