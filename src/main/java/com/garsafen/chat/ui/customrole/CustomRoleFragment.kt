/*
 * Shows a paged list of roles for one category and keyword. On first visibility it reads the
 * arguments, attaches the adapter and its load-more module, and wires the load-more and refresh
 * callbacks to CustomRoleListener instances, each with its own mode flag. It then calls
 * requestData, which observes the view model's category list for the current page and keyword.
 */
package com.garsafen.chat.ui.customrole

import android.annotation.SuppressLint
import android.os.Bundle
import com.garsafen.base.BaseLazyFragment
import com.garsafen.base.utils.logD
import com.garsafen.chat.R
import com.garsafen.chat.adapter.PersonalAssistantAdapter
import com.garsafen.chat.bean.PageInfoBean
import com.garsafen.chat.databinding.FragmentCustomRoleBinding
import com.garsafen.chat.view.AdapterLoadMoreView
import com.garsafen.chat.viewmodel.AssistantViewModel
import unnamed.CustomRoleListener
import unnamed.ItemChildClickDispatcher
import unnamed.LiveDataObserver

class CustomRoleFragment : BaseLazyFragment<FragmentCustomRoleBinding, AssistantViewModel>() {

    override val layoutId: Int = R.layout.fragment_custom_role

    val mAdapter by lazy {
        PersonalAssistantAdapter()
    }
    /**
     * Gives the same lazy adapter typed as BaseQuickAdapter with Any? items, so code outside the
     * fragment can handle its items without the adapter's concrete item class.
     */
    fun getAdapter() = mAdapter as com.chad.library.adapter.base.BaseQuickAdapter<Any?, *>

    var categoryText: String? = ""
    var keyword: String? = ""
    val pageInfo = PageInfoBean()
    val loadMoreView = AdapterLoadMoreView("")
    var mResourceType = 2
    override fun onFragmentFirstVisible() {
        //从搜索或者分类点击
        mResourceType = arguments?.getInt("resource_type", 2) ?: 2
        categoryText = arguments?.getString("textStr") ?: ""
        mDataBinding.recycleView.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.empty_layout)
        mAdapter.loadMoreModule.let {
            it.loadMoreView = loadMoreView
            // 1: load more
            it.setOnLoadMoreListener(CustomRoleListener(this, 1))
            it.isAutoLoadMore = true
            // Auto load-more is on, but it is off for pages that do not fill the screen, so a
            // short first page never triggers a second request.
            it.isEnableLoadMoreIfNotFullPage = false
        }
        requestData()
        // 0: refresh
        mDataBinding.refreshLayout.setOnRefreshListener(
            CustomRoleListener(
                this,
                0
            )
        )
        //角色聊天页面点击
        mAdapter.setOnItemChildClickListener(ItemChildClickDispatcher(this))
    }

    @SuppressLint("NotifyDataSetChanged")
    fun requestData() {
        logD("text:$keyword")
        // Each call registers a new observer with the fragment as lifecycle owner, and the page
        // sent is whatever pageInfo holds at that moment.
        mViewModel.onCategoryListData(categoryText, pageInfo.page, keyword).observe(
            this,
            LiveDataObserver(this)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Stores the given name as a serializable argument under the build_from_type key.
         */
        fun getInstance(name: String): CustomRoleFragment =
            CustomRoleFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("build_from_type", name)
                }
            }
    }
}
