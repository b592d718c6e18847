/*
 * Handles item taps, load-more and pull-to-refresh for a creator category list in one object. A
 * tap opens either a course screen or a creator detail screen and passes the tapped CategoryBean
 * as a serializable extra. Load-more and refresh both call fragment.loadCategories, so paging
 * state is shared through the fragment's pageInfo. Refresh resets that state first. The type
 * argument is accepted but not stored.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.garsafen.base.analysis.TrackUtil
import com.garsafen.base.utils.checkAntiShake
import com.garsafen.chat.bean.CategoryBean
import com.garsafen.chat.ui.CreatorDetailActivity
import com.garsafen.chat.ui.course.CourseActivity
import com.garsafen.chat.ui.creator.CreatorChildFragment

class CreatorChildListener(
    @JvmField val fragment: CreatorChildFragment,
    type: Int
) : OnItemClickListener, OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val fragment = this.fragment
        // When checkAntiShake returns true for this view id, the tap is ignored.
        if (!checkAntiShake(view.id)) {
            // The item is read from creationAdapter, not from the adapter passed in.
            val item: CategoryBean = fragment.creationAdapter.getItem(position)
            TrackUtil.onEvent(fragment.context, "qianyan_creator", "creator_homepage_sort", item.id)
            val intent = Intent()
            val bundle = Bundle()
            bundle.putSerializable("creations", item)
            intent.putExtras(bundle)
            // Only classify "course" opens CourseActivity; any other value, including null, opens
            // CreatorDetailActivity.
            if ("course" == item.classify) {
                val context: Context? = fragment.context
                if (context != null) {
                    intent.setClass(context, CourseActivity::class.java)
                }
            } else {
                val context: Context? = fragment.context
                if (context != null) {
                    intent.setClass(context, CreatorDetailActivity::class.java)
                }
            }
            fragment.startActivity(intent)
        }
    }

    override fun onLoadMore() {
        fragment.loadCategories()
    }

    override fun onRefresh() {
        fragment.mDataBinding.swipeRefreshLayout.isRefreshing = true
        // Resets paging before loading so loadCategories works from the cleared page state rather
        // than continuing the previous one.
        fragment.pageInfo.reset()
        fragment.loadCategories()
    }
}
