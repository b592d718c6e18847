/*
 * Handles pull-to-refresh and item taps for the step-three album screen. A refresh reloads the
 * style list only on the first tab and otherwise just stops the refresh indicator. A tap logs a
 * tracking event, then opens the template preview with the tapped style's image URLs, or shows a
 * short toast when there are none.
 */
package unnamed

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.garsafen.base.analysis.TrackUtil
import com.garsafen.base.utils.ToastUtils
import com.garsafen.chat.bean.AiAlbumStyleBean
import com.garsafen.chat.databinding.ActivityAiAlbumStepThreeBinding
import com.garsafen.chat.ui.album.AiAlbumStepThreeActivity
import com.garsafen.chat.ui.album.AiAlbumTemplatePreviewActivity

class AiAlbumStepThreeListener (private val activity: AiAlbumStepThreeActivity, @Suppress("UNUSED_PARAMETER") kind: Int): SwipeRefreshLayout.OnRefreshListener,
    OnItemClickListener {
    override fun onRefresh() {
        if ((this.activity.isFirstTab)) {
            this.activity.observeStyleList()
        } else {
            (this.activity.mDataBinding as ActivityAiAlbumStepThreeBinding).swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item is read from the activity's style adapter, not from the adapter passed in, and
        // the cast throws if the item is not an AiAlbumStyleBean.
        val imaUrls = (this.activity.getStyleAdapter().getItem(position) as AiAlbumStyleBean).imaUrls
        TrackUtil.onEvent(this.activity, "qianyan_portrait", "portrait_template")
        // A null or empty URL list falls through to the toast branch.
        if (imaUrls != null && imaUrls.isNotEmpty()) {
            // The flag is set on the activity before the preview starts.
            this.activity.skipNextResume = true
            AiAlbumTemplatePreviewActivity.start(this.activity, imaUrls as ArrayList<String>)
        } else {
            ToastUtils.showShort("数据出错")
        }
    }
}
