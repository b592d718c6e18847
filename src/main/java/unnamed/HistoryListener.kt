/*
 * Handles the history list's refresh, load-more and item-click events for a HistoryActivity,
 * reading and changing the activity's state directly. Refresh resets the page info before loading
 * again, and load-more keeps it so the next page is fetched. A click either toggles the item's
 * selection while the activity is in manage mode, or otherwise opens the detail screen.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.garsafen.chat.ui.HistoryActivity
import com.garsafen.chat.ui.HistoryInfoActivity

class HistoryListener(
    val activity: HistoryActivity,
    switchingId: Int,
) : SwipeRefreshLayout.OnRefreshListener, OnItemClickListener, OnLoadMoreListener {
    override fun onLoadMore() {
        activity.loadHistory()
    }

    override fun onRefresh() {
        activity.pageInfo.reset()
        activity.loadHistory()
    }

    /**
     * The item at position is read from activity.historyList, so the adapter's positions must
     * match that list's indices.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val historyBean = activity.historyList.get(position)
        if (activity.manageMode) {
            // Flips the item's selection and redraws that row only. The adapter then decides
            // whether every item is now selected; a null answer counts as false. That flag is
            // copied to the binding, so the select-all control follows the individual rows.
            historyBean.isSelected = !historyBean.isSelected!!
            activity.adapter.notifyItemChanged(position)
            activity.allSelected = activity.adapter.selectedAllBoo() ?: false
            activity.mDataBinding.selectedAll = activity.allSelected
        } else {
            val historyBeanClick = activity.historyList[position]
            // Only entries with num of zero or below open HistoryInfoActivity, with the whole bean
            // passed as a Serializable extra; a click on any other entry does nothing.
            if (historyBeanClick.num <= 0) {
                val intent = Intent()
                val bundle = Bundle()
                bundle.putSerializable("historyBean", historyBeanClick)
                intent.putExtras(bundle)
                intent.setClass(activity, HistoryInfoActivity::class.java)
                activity.startActivity(intent)
            }
        }
    }
}
