/*
 * Connects list paging and pull-to-refresh to the fragment's requestData. Load-more uses pageInfo
 * as it stands, while refresh resets pageInfo first so the request starts over.
 */
package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.garsafen.chat.ui.firgue.FigurePeopleCategoryFragment

class FigurePeopleCategoryListener(val fragment: FigurePeopleCategoryFragment, index: Int) :
    OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    override fun onLoadMore() {
        fragment.requestData()
    }

    override fun onRefresh() {
        fragment.pageInfo.reset()
        fragment.requestData()
    }
}
