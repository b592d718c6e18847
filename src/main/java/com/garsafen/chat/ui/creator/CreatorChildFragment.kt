/*
 * Shows one category's items in a two-column grid that loads more pages as the user scrolls or
 * pulls to refresh. onFragmentFirstVisible reads the resource type and search text from the
 * arguments set by getInstance, wires the adapter, empty view, load-more and refresh listeners,
 * then makes the first loadCategories call. loadCategories asks the view model for the page held
 * in pageInfo and appends each answer to the adapter, while isRequesting, shared with the refresh
 * handler, lets only one request run at a time.
 */
package com.garsafen.chat.ui.creator

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.garsafen.base.BaseLazyFragment
import com.garsafen.base.utils.logD
import com.garsafen.chat.R
import com.garsafen.chat.adapter.CreationDataAdapter
import com.garsafen.chat.bean.PageInfoBean
import com.garsafen.chat.databinding.FragmentCreatorChildBinding
import com.garsafen.chat.view.AdapterLoadMoreView
import com.garsafen.chat.view.EmptyView

class CreatorChildFragment : BaseLazyFragment<FragmentCreatorChildBinding, CreatorViewModel>() {

    companion object {
        const val RESOURCE_TYPE: String = "resource_type"

        const val TEXT_STR: String = "textStr"

        const val CHAT_SEARCH = 1

        const val CHAT_CLASS = 2

        /**
         * Type and title go into the arguments bundle, which Android restores when it recreates
         * the fragment, unlike plain fields.
         */
        fun getInstance(resourceType: Int, title: String?): CreatorChildFragment {
            val fragment = CreatorChildFragment()
            val bundle = Bundle()
            bundle.putInt(RESOURCE_TYPE, resourceType)
            bundle.putString(TEXT_STR, title)
            fragment.arguments = bundle
            return fragment
        }
    }

    override val layoutId: Int
        get() = R.layout.fragment_creator_child

    lateinit var mEmptyView: EmptyView
    var isRequesting: Boolean = false

    var mLiveData: MutableLiveData<Boolean>? = null
    private var searchText: String? = ""
    private var keyword: String? = ""
    val pageInfo = PageInfoBean()
    var mResourceType: Int = CHAT_CLASS

    val loadMoreView = AdapterLoadMoreView("")

    override fun onFragmentFirstVisible() {
        mEmptyView = EmptyView(requireContext())
        // A bundle without the key gives 0 from getInt, so CHAT_CLASS is used only when there are
        // no arguments at all.
        mResourceType = arguments?.getInt(RESOURCE_TYPE) ?: CHAT_CLASS
        searchText = arguments?.getString(TEXT_STR) ?: ""
        val layoutManager: LinearLayoutManager = GridLayoutManager(context, 2)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mDataBinding.recyclerViewImg.layoutManager = layoutManager
        mAdapter.isUseEmpty = true
        mDataBinding.recyclerViewImg.adapter = mAdapter
        mAdapter.setEmptyView(mEmptyView)
        mAdapter.setOnItemClickListener(unnamed.CreatorChildListener(this, mResourceType))

        mAdapter.loadMoreModule.loadMoreView = loadMoreView
        mAdapter.loadMoreModule.setOnLoadMoreListener { loadCategories() }
        mAdapter.loadMoreModule.isAutoLoadMore = true
        // With this off, load-more does not fire when the first page is too short to fill the
        // screen.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        mDataBinding.swipeRefreshLayout.setOnRefreshListener {
            // Paging is reset only when idle; during a request the call below is ignored, so a
            // pull just waits for that response to stop the spinner.
            if (!isRequesting) {
                pageInfo.reset()
                mAdapter.data.clear()
                mAdapter.notifyDataSetChanged()
            }
            loadCategories()
        }
        loadCategories()
    }

    private class CreationAdapterInitializer : Function0<CreationDataAdapter> {
        override fun invoke(): CreationDataAdapter {
            return CreationDataAdapter()
        }
    }

    /**
     * The adapter is built on first access, which may come through creationAdapter or getAdapter
     * before the view is set up.
     */
    private val mAdapter: CreationDataAdapter by lazy(CreationAdapterInitializer())
    val creationAdapter: CreationDataAdapter get() = mAdapter
    fun getAdapter() = mAdapter

    // Ignored while a request is still in flight.
    fun loadCategories(text: String? = null) {
        if (!isRequesting) {
            isRequesting = true
            logD("text:$keyword")
            mViewModel.onCategoryListData(
                searchText, pageInfo.page, keyword
            ).observe(this) { response ->
                mAdapter.loadMoreModule.loadMoreComplete()
                mDataBinding.swipeRefreshLayout.isRefreshing = false
                // This runs for every response, failed or null included, before the success check.
                pageInfo.update(response?.data)
                if (response?.isSuccess() == true) {
                    val rspList = response.data?.dataList ?: mutableListOf()
                    mAdapter.loadMoreModule.isEnableLoadMore = true
                    mAdapter.addData(rspList)

                    // A short page marks the end: if pageSize were 10, a page of 7 items stops
                    // further loading, while 10 items leaves load-more on.
                    if (rspList.size < pageInfo.pageSize) {
                        mAdapter.loadMoreModule.loadMoreEnd()
                    }
                }
                // Cleared only when a response reaches this observer, so later calls stay ignored
                // until then.
                isRequesting = false
            }
        }
    }
}
