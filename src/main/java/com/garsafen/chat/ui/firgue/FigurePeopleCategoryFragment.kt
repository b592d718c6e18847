/*
 * Lists assistants for a category or search text page by page, with pull-to-refresh and automatic
 * load-more. The factory writes a resource type and text into the arguments, and
 * onFragmentFirstVisible reads them back. It then attaches an EmptyView and the listener objects
 * and starts the first request. requestData is gated by isLoading, so calls from the first load,
 * refresh and load-more do not start a second view model request while the flag is set.
 */
package com.garsafen.chat.ui.firgue

import android.annotation.SuppressLint
import android.os.Bundle
import com.garsafen.base.BaseLazyFragment
import com.garsafen.base.utils.logD
import com.garsafen.chat.R
import com.garsafen.chat.adapter.PersonalAssistantAdapter
import com.garsafen.chat.bean.PageInfoBean
import com.garsafen.chat.databinding.FragmentAssistantBinding
import com.garsafen.chat.view.AdapterLoadMoreView
import com.garsafen.chat.view.EmptyView
import com.garsafen.chat.viewmodel.AssistantViewModel
import unnamed.FigurePeopleCategoryListener
import unnamed.ItemChildClickDispatcher
import unnamed.LiveDataObserver

class FigurePeopleCategoryFragment : BaseLazyFragment<FragmentAssistantBinding, AssistantViewModel>() {

    override val layoutId: Int = R.layout.fragment_assistant
    lateinit var mEmptyView: EmptyView

    val mAdapter by lazy {
        PersonalAssistantAdapter()
    }
    fun getAdapter() = mAdapter as com.chad.library.adapter.base.BaseQuickAdapter<Any?, *>

    var categoryText: String? = ""
    var keyword: String? = ""
    val pageInfo = PageInfoBean()
    val loadMoreView = AdapterLoadMoreView("")
    var mResourceType = 2

    // Guards against starting a second request while one is running
    var isLoading = false

    override fun onFragmentFirstVisible() {
        //从搜索或者分类点击
        mResourceType = arguments?.getInt(RESOURCE_TYPE) ?: FigurePeopleCategoryFragment.CHAT_CLASS
        categoryText = arguments?.getString(FigurePeopleCategoryFragment.TEXT_STR) ?: ""
        // The empty view needs a context, so it is built here and not at construction. As a
        // lateinit field it must not be read before first visibility.
        mEmptyView = EmptyView(requireContext())
        mDataBinding.recycleView.adapter = mAdapter
        mAdapter.setEmptyView(mEmptyView)
        mAdapter.loadMoreModule.let {
            it.loadMoreView = loadMoreView
            // 0: load more
            it.setOnLoadMoreListener(FigurePeopleCategoryListener(this, 0))
            it.isAutoLoadMore = true
            it.isEnableLoadMoreIfNotFullPage = false
        }
        requestData()
        // 1: refresh
        mDataBinding.refreshLayout.setOnRefreshListener(
            FigurePeopleCategoryListener(
                this,
                1
            )
        )
        //角色聊天页面点击
        mAdapter.setOnItemChildClickListener(ItemChildClickDispatcher(this))
    }


    @SuppressLint("NotifyDataSetChanged")
    fun requestData() {
        // Once isLoading is true, later calls return without requesting. This method never clears
        // the flag, so something else must reset it before the next page can load.
        if (isLoading) return
        isLoading = true
        logD("text:$keyword")
        mViewModel.onCategoryListData(categoryText, pageInfo.page, keyword).observe(
            this,
            LiveDataObserver(this)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val RESOURCE_TYPE = "resource_type"
        const val TEXT_STR = "textStr"
        /**
         * CHAT_SEARCH and CHAT_CLASS are the resource type values. CHAT_CLASS is the fallback when
         * the fragment has no arguments.
         */
        const val CHAT_SEARCH = 1
        const val CHAT_CLASS = 2

        /**
         * textStr may be null. putString stores the null, getString returns it, and the elvis in
         * onFragmentFirstVisible then turns it into an empty category text.
         */
        fun getInstance(resourceType: Int, textStr: String?): FigurePeopleCategoryFragment =
            FigurePeopleCategoryFragment().apply {
                arguments = Bundle().apply {
                    putInt(RESOURCE_TYPE, resourceType)
                    putString(TEXT_STR, textStr)
                }
            }
    }
}
