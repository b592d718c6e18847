/*
 * Serves as the pull-to-refresh, load-more and item-click listener for the works-square fragment.
 * Refresh turns the spinner on and resets the page state before loading. Load-more calls the same
 * loader with the page state left as it is. A click copies the tapped work's image URLs, text and
 * ids into a params bean, opens the single-image screen and logs the work's title.
 */
package unnamed

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.garsafen.base.analysis.TrackUtil
import com.garsafen.chat.bean.AiPaintParamsBean
import com.garsafen.chat.ui.aipaint.AiPaintSingleImageActivity
import com.garsafen.chat.ui.aipaint.AiPaintWorksSquareFragment

class WorksSquareListener(val fragment: AiPaintWorksSquareFragment, mode: Int) :
    SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener,
    OnItemClickListener {
    override fun onRefresh() {
        fragment.mDataBinding.swipeLayout.isRefreshing = true
        fragment.pageInfo.reset()
        fragment.loadData()
    }

    override fun onLoadMore() {
        fragment.loadData()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = fragment.adapter.getItem(position)
        // Only the two URLs come from the item here. The other constructor arguments are null and
        // zeros, and the text and ids are set just below.
        val paramsBean = AiPaintParamsBean(null, 0, 0, 0, bean.imageUrl, bean.imageUrlHd)
        paramsBean.descriptionWords = bean.text
        paramsBean.squareId = bean.id
        paramsBean.hdId = bean.hdId
        AiPaintSingleImageActivity.start(fragment.context, paramsBean)
        TrackUtil.onEvent(fragment.context,"qianyan_paint","paint_zpgc_zpmc",bean.title)
    }
}
