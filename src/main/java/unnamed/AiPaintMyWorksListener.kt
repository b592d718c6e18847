/*
 * Handles pull-to-refresh, load-more and item clicks for the fragment's list of AI paint works,
 * acting through the fragment's adapter, paging state and load call. A click toggles the item's
 * selection while fragment.unusedFlag is set. Otherwise it builds an AiPaintParamsBean from the
 * item and opens the single-image screen when workType is "single", or the four-in-one screen for
 * any other workType. Refresh resets pageInfo before calling loadMyWorks, while load-more calls
 * loadMyWorks without a reset.
 */
package unnamed

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.garsafen.base.utils.isNullOrEmpty
import com.garsafen.chat.bean.AiPaintParamsBean
import com.garsafen.chat.databinding.FragmentMyAiPaintWorksBinding
import com.garsafen.chat.ui.aipaint.AiPaintFourInOneActivity
import com.garsafen.chat.ui.aipaint.AiPaintMyWorksFragment
import com.garsafen.chat.ui.aipaint.AiPaintSingleImageActivity

class AiPaintMyWorksListener(private val fragment: AiPaintMyWorksFragment, id: Int) : SwipeRefreshLayout.OnRefreshListener, OnItemClickListener,
    OnLoadMoreListener{

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = fragment.adapter.getItem(position)
        if (fragment.unusedFlag) {
            item.isSelected = !item.isSelected
            fragment.adapter.notifyItemChanged(position)
        } else {

            // styleId falls back to 0 when extraBean or its styleId is null; prompt stays null in
            // that case.
            val bean = AiPaintParamsBean(item.extraBean?.prompt, item.extraBean?.styleId?:0, item.width, item.height, item.thumbnailUrl, item.imgUrl, item.imgId)
            // An item with a null or empty imgUrl does nothing on click outside selection mode.
            if (!isNullOrEmpty(item.imgUrl)) {
                if (fragment.workType == "single")
                    AiPaintSingleImageActivity.start(fragment.context, bean)
                else
                    AiPaintFourInOneActivity.start(fragment.context, bean, AiPaintFourInOneActivity.FROM_TYPE_MY_WORKS)
            }

        }
    }

    override fun onRefresh() {
        (fragment.mDataBinding as FragmentMyAiPaintWorksBinding).swipeLayout.isRefreshing = true
        // The reset must come before loadMyWorks, since load-more reaches the same call with
        // pageInfo left as it is.
        fragment.pageInfo.reset()
        fragment.loadMyWorks()
    }

    override fun onLoadMore() {
        fragment.loadMyWorks()
    }
}
