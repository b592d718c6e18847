/*
 * Serves as item-child-click, refresh and load-more listener for the figure category fragment.
 * Which method fires depends on where the instance is registered; kind is stored but not read
 * here. Refresh resets paging and reloads, load more reloads from the current page, and
 * CategoryDataObserver applies the answer.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.garsafen.chat.bean.CategoryBean
import com.garsafen.chat.ui.ChatActivity
import com.garsafen.chat.ui.firgue.FirguePeopleCategoryFragment

/** FirguePeopleCategoryFragment's listeners: 0 item child click (chat with the figure, type 102), 1 refresh, 2 load more. */
class FragmentClickListener(val fragment: FirguePeopleCategoryFragment, val kind: Int) :
    OnItemChildClickListener, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast requires every adapter item to be a CategoryBean.
        val bean = adapter.getItem(position) as CategoryBean
        // A fragment that is no longer attached has no context, so the tap opens nothing.
        val context = fragment.context ?: return
        fragment.startActivity(Intent(context, ChatActivity::class.java).putExtras(Bundle().apply {
            putInt("type", ChatActivity.FROM_TYPE_FIGURE_PEOPLE)
            putSerializable("assistant", bean)
        }))
    }

    override fun onRefresh() {
        // Resetting first makes the reload fetch page one, which the observer then uses to replace
        // the list.
        fragment.pageInfo.reset()
        fragment.loadCategoryData()
    }

    override fun onLoadMore() {
        // Asks for the page the observer already advanced to after the last non-empty result.
        fragment.loadCategoryData()
    }
}
