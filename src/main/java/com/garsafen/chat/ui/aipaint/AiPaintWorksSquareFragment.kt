/*
 * Shows a paged, two-column staggered grid of artwork for the category passed in the
 * "key_param_tab" argument, or "热门" when none is given. Pull-to-refresh resets pageInfo to page 1,
 * and the load-more module asks for the next page; both go through loadData. loadData replaces the
 * list on page 1 and appends on later pages. Tapping an item opens a pager over the whole list.
 */
package com.garsafen.chat.ui.aipaint

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.garsafen.base.BaseLazyFragment
import com.garsafen.base.utils.dp2px
import com.garsafen.chat.R
import com.garsafen.chat.adapter.AiPaintWorksSquareAdapter
import com.garsafen.chat.bean.AiPaintWorksSquareBean
import com.garsafen.chat.bean.PageInfoBean
import com.garsafen.chat.databinding.FragmentAiPaintWorksSquareBinding
import com.garsafen.chat.view.AdapterLoadMoreView
import com.garsafen.chat.view.EmptyView
import com.garsafen.chat.view.SpaceItemDecoration

//AI绘图作品广场
class AiPaintWorksSquareFragment : BaseLazyFragment<FragmentAiPaintWorksSquareBinding, AiPaintViewModel>() {
    companion object {
        fun getInstance(category: String): Fragment {
            val fragment = AiPaintWorksSquareFragment()
            val b = Bundle()
            b.putString("key_param_tab", category)
            fragment.arguments = b
            return fragment
        }
    }
    var mDataList = ArrayList<AiPaintWorksSquareBean>()
    val adapter by lazy { AiPaintWorksSquareAdapter(mDataList) }
    lateinit var mEmptyView: EmptyView
    val pageInfo =  PageInfoBean()
    private var category = "热门"
    val loadMoreView = AdapterLoadMoreView("")
    override val layoutId: Int get() {
        return R.layout.fragment_ai_paint_works_square
    }

    override fun onFragmentFirstVisible() {
        mEmptyView = EmptyView(requireContext())
        arguments?.getString("key_param_tab")?.apply {
            category = this
        }
        // GAP_HANDLING_NONE stops the layout manager from moving items between the two columns to
        // fill gaps.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        layoutManager.gapStrategy  = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        mDataBinding.recycleView.layoutManager = layoutManager
        mDataBinding.recycleView.adapter = adapter
        mDataBinding.recycleView.addItemDecoration(SpaceItemDecoration(8.dp2px(), 2, 8.dp2px()))
        adapter.setEmptyView(mEmptyView)
        mDataBinding.swipeLayout.setOnRefreshListener {
             pageInfo.page = 1
            loadData()
        }
        loadData()
        // The pager gets the full adapter list and starts at the tapped position, with deleting
        // turned off.
        adapter.setOnItemClickListener { _, view, position  ->
            ImagePagerActivity.startActivity(
                context,
                adapter.data,
                ImagePagerActivity.KEY_IMAGE_TASK_DETAIL,
                R.style.DefaultTransitionTheme,
                false,
                view,
                resetLastPosition = false,
                canDelete = false,
                jumpToPage = position
            )
        }
        adapter.loadMoreModule.loadMoreView = loadMoreView
        adapter.loadMoreModule.setOnLoadMoreListener { loadData() }
        // Loading starts on its own near the end of the list, but not when the first page does not
        // fill the screen.
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    /**
     * Each call observes a fresh LiveData for the current pageInfo.page; pageInfo.nextPage() runs
     * only after a non-empty page, so a failed or empty load asks for the same page again.
     */
    fun loadData() {
        mViewModel.getAiPaintWorksSquare(pageInfo.page ,pageInfo.PAGE_SIZE, category).observe(this) {
            mDataBinding.swipeLayout.isRefreshing = false
            // A failed response clears the list on page 1. On later pages it marks load-more as failed.
            if(it == null) {
                if (pageInfo.page == 1) {
                    adapter.setList(arrayListOf<AiPaintWorksSquareBean>())
                } else {
                    adapter.loadMoreModule.loadMoreFail()
                }
                return@observe
            }
            val resultList = mutableListOf<AiPaintWorksSquareBean>()
            it.let { data ->
                resultList.addAll(data)
            }
            // An empty page 1 shows the empty view; an empty later page ends load-more.
            if (resultList.isEmpty()) {
                if (pageInfo.page == 1) {
                    adapter.setList(arrayListOf<AiPaintWorksSquareBean>())
                } else {
                    adapter.loadMoreModule.loadMoreEnd()
                }
                return@observe
            }
            // lastId remembers the id of the last item on the newest page.
            pageInfo.lastId = resultList[resultList.size - 1].id
            if(pageInfo.page == 1){
                adapter.setList(resultList)
                // A page shorter than PAGE_SIZE means there is nothing more to load.
                if (resultList.size < pageInfo.PAGE_SIZE) {
                    adapter.loadMoreModule.loadMoreEnd()
                }
            } else{
                // Later pages copy the current data and append to it, e.g. 20 items shown plus a
                // full page of 20 gives a 40-item list, and load-more stays open.
                val list = adapter.data.toMutableList()
                if(resultList.size < pageInfo.PAGE_SIZE) {
                    adapter.loadMoreModule.loadMoreEnd()
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
                list.addAll(resultList)
                adapter.setList(list)
            }
            pageInfo.nextPage()
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }
}
