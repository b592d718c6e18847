package com.garsafen.chat.ui

import android.annotation.SuppressLint
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.base.BaseActivity
import com.garsafen.base.utils.ToastUtils
import com.garsafen.chat.R
import com.garsafen.chat.adapter.HistoryAdapter
import com.garsafen.chat.bean.HistoryBean
import com.garsafen.chat.bean.PageInfoBean
import com.garsafen.chat.databinding.ActivityHistoryBinding
import com.garsafen.chat.view.AdapterLoadMoreView
import com.garsafen.chat.viewmodel.HistoryViewModel

/**
 * Paged list of creation history with a manage mode for deleting several items; each item's
 * isSelected flag holds its selection.
 */
class HistoryActivity : BaseActivity<ActivityHistoryBinding, HistoryViewModel>() {
    private var manageMode = false
    private var allSelected = false
    private var historyList: MutableList<HistoryBean.CreateHistoryBean> = mutableListOf()
    private val adapter: HistoryAdapter by lazy {
        HistoryAdapter(historyList)
    }
    private val pageInfo = PageInfoBean()
    private val loadMoreView = AdapterLoadMoreView("")

    /**
     * The status bar is set up as a side effect before the layout id is returned.
     */
    override fun getLayoutId() = ImmersionBar.with(this).statusBarDarkFont(true).init().let {
        R.layout.activity_history
    }

    override fun initView() {
        mDataBinding.titleBar.apply {
            setTitleBarBackgroundColor("#00151822")
            setTitleTextColor(R.color.theme_font_color)
            setTitle("我的文章")
            showSubmitButton()
            setSubmitButtonText("管理")
            setSubmitTextColor(R.color.black)
            setSubmitOnClick {
                toggleManageMode()
            }
        }
        mDataBinding.isShowSelectedClick = manageMode
        adapter.isUseEmpty = true
        mDataBinding.imageGridView.adapter = adapter
        adapter.setEmptyView(R.layout.empty_layout)
        mDataBinding.refreshLayout.setOnRefreshListener {
            // Paging is reset and the list emptied before reloading, so the new result is not
            // appended to stale rows.
            pageInfo.reset()
            historyList.clear()
            adapter.setList(historyList)
            loadHistory()
        }
        // A tap flips the item's selection. A null flag counts as unselected, so the first tap
        // selects it.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data[position].isSelected =
                adapter.data[position].isSelected != true
            adapter.notifyItemChanged(position)
        }
        mDataBinding.tvBtnAll.setOnClickListener {
            allSelected = !allSelected
            adapter.setSelectedAll(allSelected)
            mDataBinding.selectedAll = allSelected
            adapter.notifyDataSetChanged()
        }
        mDataBinding.tvBtnDel.setOnClickListener {
            // Only items flagged true are sent. With nothing selected, an empty id list still goes
            // to the view model.
            val ids = historyList.filter {
                it.isSelected == true
            }.map {
                it.historyId
            }
            mViewModel.batchDeleteCreateHistory(ids, DeleteHistoryCallback(this@HistoryActivity))
        }
        loadHistory()
        adapter.loadMoreModule.apply {
            loadMoreView = this@HistoryActivity.loadMoreView
            setOnLoadMoreListener {
                // Each load-more asks for the next page. pageInfo.page goes back only on
                // pull-to-refresh.
                pageInfo.page++
                loadHistory()
            }
            isAutoLoadMore = true
            // Load-more stays off while the loaded rows do not fill the screen.
            isEnableLoadMoreIfNotFullPage = false
        }
    }

    private fun loadHistory() {
        mViewModel.getCreateHistory(
            pageInfo.page,
            pageInfo.PAGE_SIZE
        ).observe(this@HistoryActivity) { result ->
            mDataBinding.refreshLayout.finishRefresh()
            // A null result marks load-more as failed. The refresh spinner has already been
            // stopped above.
            if (result == null) {
                adapter.loadMoreModule.loadMoreFail()
                return@observe
            }
            // Each result group's createTime is copied onto its entries. A group with a null list
            // adds nothing.
            adapter.data.addAll(result.flatMap { item ->
                item.createHistoryArrayList?.map {
                    it.createTime = item.createTime
                    it
                } ?: emptyList()
            })
            adapter.notifyDataSetChanged()
            // If the list holds at least result.size full pages, paging ends. For example, with 2
            // groups and a page size of 10, 20 or more items end it.
            if (historyList.size >= result.size * pageInfo.PAGE_SIZE) {
                adapter.loadMoreModule.loadMoreEnd()
            } else {
                adapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun toggleManageMode() {
        manageMode = !manageMode
        mDataBinding.titleBar.setSubmitButtonText(if (manageMode) "取消" else "管理")
        adapter.showSelectedClick = manageMode
        mDataBinding.isShowSelectedClick = manageMode
        // Leaving manage mode clears every selection and the select-all flag, so re-entering
        // starts with nothing selected.
        if (!manageMode) {
            adapter.cancelSelectedAll()
            allSelected = false
        }
        mDataBinding.selectedAll = allSelected
        adapter.notifyDataSetChanged()
    }

    // Drops the deleted (selected) items and leaves manage mode once the list is empty
    internal fun refreshView() {
        ToastUtils.showShort("删除成功")
        historyList.removeAll { it.isSelected == true }
        adapter.notifyDataSetChanged()
        // Once nothing is left to manage, manage mode switches off by itself.
        if (historyList.isEmpty()) {
            toggleManageMode()
        }
    }
}
