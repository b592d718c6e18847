/*
 * Shows a paged, pull-to-refresh list of category items in a lazily created fragment, filtered by
 * a search text passed in through the fragment arguments. The first time the fragment becomes
 * visible, it reads those arguments and wires the adapter, the refresh layout and the load-more
 * module to FragmentClickListener instances that differ only by an index. It then requests the
 * first page. Each request asks AssistantViewModel for data using searchText, the page held in
 * pageInfo and categoryName, and hands the result to a CategoryDataObserver bound to this
 * fragment.
 */
package com.garsafen.chat.ui.firgue

import android.annotation.SuppressLint
import android.os.Bundle
import com.garsafen.base.BaseLazyFragment
import com.garsafen.base.utils.dp2px
import com.garsafen.base.utils.logD
import com.garsafen.chat.R
import com.garsafen.chat.adapter.PersonalAssistantAdapter
import com.garsafen.chat.bean.PageInfoBean
import com.garsafen.chat.databinding.FragmentAssistantBinding
import com.garsafen.chat.view.AdapterLoadMoreView
import com.garsafen.chat.view.SpaceItemDecoration
import com.garsafen.chat.viewmodel.AssistantViewModel
import unnamed.CategoryDataObserver
import unnamed.FragmentClickListener

class FirguePeopleCategoryFragment : BaseLazyFragment<FragmentAssistantBinding, AssistantViewModel>() {
    companion object {

        /**
         * A null str is stored as null; when it is read back, getString yields null, so searchText
         * falls back to an empty string.
         */
        fun getInstance(resourceType: Int,str:String?) = FirguePeopleCategoryFragment().apply {
            arguments = Bundle().apply {
                putInt(RESOURCE_TYPE, resourceType)
                putString(TEXT_STR, str)
            }
        }

        const val RESOURCE_TYPE = "resource_type"
        const val TEXT_STR = "textStr"
        const val CHAT_SEARCH = 1
        const val CHAT_CLASS = 2

    }
    private var searchText = ""
    private var categoryName:String? =""
    override val layoutId: Int get() {
        return R.layout.fragment_assistant
    }
    val pageInfo = PageInfoBean()
    val loadMoreView = AdapterLoadMoreView("")

    /**
     * The JvmName on the getter stops this property's generated getAdapter() from clashing on the
     * JVM with the explicit getAdapter() function below.
     */
    @get:JvmName("adapterLazy") private val adapter: PersonalAssistantAdapter by lazy {
        PersonalAssistantAdapter(ArrayList())
    }

    var mResourceType = CHAT_CLASS

    override fun onFragmentFirstVisible() {
        // The CHAT_CLASS fallback applies only when there is no arguments bundle at all; a bundle
        // without this key makes getInt return 0.
        mResourceType = arguments?.getInt(RESOURCE_TYPE) ?: CHAT_CLASS
        searchText  = arguments?.getString(TEXT_STR) ?: ""
        getAdapter().setEmptyView(R.layout.empty_layout)
        getAdapter().setOnItemChildClickListener(FragmentClickListener(this, 0))
        mDataBinding.refreshLayout.setOnRefreshListener(
            FragmentClickListener(
                this,
                1
            )
        )
        mDataBinding.recycleView.addItemDecoration(
            SpaceItemDecoration(
                10.dp2px(),
                2,
                0.dp2px()
            )
        )
        mDataBinding.recycleView.adapter = getAdapter()
        // With auto load-more on, reaching the end of the list fires listener index 2; because
        // not-full-page loading is off, a first page too short to fill the screen does not trigger
        // it.
        getAdapter().apply {
            loadMoreModule.loadMoreView = loadMoreView
            loadMoreModule.setOnLoadMoreListener(
                FragmentClickListener(
                    this@FirguePeopleCategoryFragment,
                    2
                )
            )
            loadMoreModule.isAutoLoadMore = true
            loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        }

        loadCategoryData()
    }


    /**
     * 获取 [adapter]
     */
    fun getAdapter(): PersonalAssistantAdapter = adapter


    @SuppressLint("NotifyDataSetChanged")
    fun loadCategoryData() {
        logD("text:$categoryName")
        // The observer is tied to the fragment's lifecycle, so each call adds one more observer on
        // the LiveData the view model returns for these arguments.
        mViewModel.onCategoryListData(searchText, pageInfo.page,categoryName).observe(this,CategoryDataObserver(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
