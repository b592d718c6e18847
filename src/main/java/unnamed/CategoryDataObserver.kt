/*
 * Feeds one page of category results into the fragment's adapter and moves the paging on after
 * each non-empty page. A refresh resets pageInfo first, so the answer counts as the first page and
 * replaces the list, while later pages are appended.
 */
package unnamed

import androidx.lifecycle.Observer
import com.garsafen.chat.bean.CategoryBean
import com.garsafen.chat.ui.firgue.FirguePeopleCategoryFragment

/** Puts a page of FirguePeopleCategoryFragment's category list into its adapter and moves the paging on. */
class CategoryDataObserver(val fragment: FirguePeopleCategoryFragment) : Observer<List<CategoryBean>?> {
    override fun onChanged(value: List<CategoryBean>?) {
        // The refresh spinner stops for every result, empty or not.
        fragment.mDataBinding.refreshLayout.isRefreshing = false
        val adapter = fragment.getAdapter()
        val pageInfo = fragment.pageInfo
        if (value.isNullOrEmpty()) {
            // An empty first page clears the list; an empty later page keeps what is loaded and
            // only ends loading.
            if (pageInfo.isFirstPage()) adapter.setList(ArrayList())
            adapter.loadMoreModule.loadMoreEnd()
            return
        }
        if (pageInfo.isFirstPage()) adapter.setList(value) else adapter.addData(value)
        // A short page is taken as the last one: with PAGE_SIZE 20, a page of 12 ends loading, and
        // a page of 20 allows another.
        if (value.size < pageInfo.PAGE_SIZE) {
            fragment.loadMoreView.endStr = "已无更多数据"
            adapter.loadMoreModule.loadMoreEnd()
        } else {
            adapter.loadMoreModule.loadMoreComplete()
        }
        pageInfo.nextPage()
    }
}
