/*
 * Shows the user's created-article history as a paged list with a manage mode for selecting and
 * deleting entries. The list is filled through loadHistory, which asks HistoryViewModel for one
 * page at a time using pageInfo. Pull-to-refresh and load-more both end in loadHistory. The
 * title-bar button, select-all and delete buttons go to HistoryClickListener, and a finished
 * delete comes back through refreshView.
 */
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
import unnamed.HistoryClickListener
import unnamed.HistoryListener
import unnamed.LiveDataObserver

class HistoryActivity : BaseActivity<ActivityHistoryBinding, HistoryViewModel>() {
    var manageMode = false
    var allSelected = false
    var historyList: MutableList<HistoryBean.CreateHistoryBean> = mutableListOf()
    /**
     * The adapter is built from historyList when it is first used, so historyList must be assigned
     * before anything touches adapter.
     */
    val adapter: HistoryAdapter by lazy {
        HistoryAdapter(historyList)
    }
    val pageInfo = PageInfoBean()
    val loadMoreView = AdapterLoadMoreView("")

    /**
     * Besides returning the layout, this sets up the immersive status bar with dark status-bar
     * text as a side effect.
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
            setSubmitOnClick(HistoryClickListener(this@HistoryActivity, 0))
        }
        mDataBinding.isShowSelectedClick = manageMode
        adapter.isUseEmpty = true
        mDataBinding.imageGridView.adapter = adapter
        adapter.setEmptyView(R.layout.empty_layout)
        // A refresh resets paging and empties the list before loading, so the new page is not
        // appended to stale rows.
        mDataBinding.refreshLayout.setOnRefreshListener {
            pageInfo.reset()
            historyList.clear()
            adapter.setList(historyList)
            loadHistory()
        }
        adapter.setOnItemClickListener(HistoryListener(this, 0))
        mDataBinding.tvBtnAll.setOnClickListener(HistoryClickListener(this, 1))
        mDataBinding.tvBtnDel.setOnClickListener(HistoryClickListener(this, 2))
        loadHistory()
        // Load-more fires automatically when the end is reached, but not when the loaded rows do
        // not fill the screen.
        adapter.loadMoreModule.apply {
            loadMoreView = this@HistoryActivity.loadMoreView
            setOnLoadMoreListener {
                loadHistory()
            }
            isAutoLoadMore = true
            isEnableLoadMoreIfNotFullPage = false
        }
    }

    /**
     * Each call creates and observes a new LiveData for the current pageInfo page, tied to this
     * activity's lifecycle.
     */
    fun loadHistory() {
        mViewModel.getCreateHistory(
            pageInfo.page,
            pageInfo.PAGE_SIZE
        ).observe(this@HistoryActivity, LiveDataObserver(this@HistoryActivity))
    }

    @SuppressLint("NotifyDataSetChanged")
    fun toggleManageMode() {
        // Leaving manage mode also clears every selection and the select-all flag, so entering it
        // again starts with nothing selected.
        manageMode = !manageMode
        mDataBinding.titleBar.setSubmitButtonText(if (manageMode) "取消" else "管理")
        adapter.isShowSelectedClick = manageMode
        mDataBinding.isShowSelectedClick = manageMode
        if (!manageMode) {
            adapter.cancelSelectedAll()
            allSelected = false
        }
        mDataBinding.selectedAll = allSelected
        // Every row's selection control changes visibility, so the whole list is redrawn.
        adapter.notifyDataSetChanged()
    }

    // Drops the deleted (selected) items and leaves manage mode once the list is empty
    internal fun refreshView() {
        ToastUtils.showShort("删除成功")
        // Only rows whose isSelected is exactly true are removed, so a null flag counts as not
        // selected.
        historyList.removeAll { it.isSelected == true }
        adapter.notifyDataSetChanged()
        // If the delete emptied the list, toggleManageMode flips the mode and hides the selection
        // UI that no longer has rows.
        if (historyList.isEmpty()) {
            toggleManageMode()
        }
    }
}
