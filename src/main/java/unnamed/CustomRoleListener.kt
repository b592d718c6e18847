/*
 * Connects pull-to-refresh and load-more events to the fragment's paging: refresh first resets its
 * page info and then requests data, while load-more requests the next page with the current page
 * info.
 */
package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.garsafen.chat.ui.customrole.CustomRoleFragment

class CustomRoleListener : SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
    val fragment: CustomRoleFragment

    constructor(fragment: CustomRoleFragment, switchingId: Int) {
        this.fragment = fragment
    }

    override fun onRefresh() {
        this.fragment.pageInfo.reset()
        this.fragment.requestData()
    }

    override fun onLoadMore() {
        this.fragment.requestData()
    }
}
