/*
 * Handles clicks on the third AI album step. Kinds 0 and 1 both flip the select-all flag and call
 * toggleSelectAll, while any other kind confirms the chosen styles. Each branch returns early when
 * checkAntiShake returns true for the view id. On confirm, the listener either sends the selected
 * style ids through the view model and observes the reply with AiAlbumStepThreeObserver, or it
 * sets needReload and opens the subscribe screen.
 */
package unnamed

import android.view.View
import com.garsafen.base.analysis.TrackUtil
import com.garsafen.base.utils.checkAntiShake
import com.garsafen.chat.bean.AiAlbumStyleBean
import com.garsafen.chat.ui.ChatSubscribeActivity
import com.garsafen.chat.ui.album.AiAlbumStepThreeActivity
import com.garsafen.chat.ui.album.AiAlbumViewModel

class AiAlbumStepThreeClickListener : View.OnClickListener {
        // 0 and 1: toggle select-all, any other kind: confirm the chosen styles
        val kind: Int

        val activity: AiAlbumStepThreeActivity

        constructor(activity: AiAlbumStepThreeActivity, kind: Int) {
                this.kind = kind

                this.activity = activity
        }

        override fun onClick(v: View) {
                when(kind) {
            0 -> {
                    val tmp = activity
                    if (checkAntiShake(v.id, 300)) return
                    // The flag is flipped before toggleSelectAll, so that call runs with the new
                    // value; two accepted clicks restore the original state.
                    tmp.isAllSelected = !tmp.isAllSelected
                    tmp.toggleSelectAll()
            }
            1 -> {
                    val tmp = activity
                    if (checkAntiShake(v.id, 300)) return
                    tmp.isAllSelected = !tmp.isAllSelected
                    tmp.toggleSelectAll()
            }
            else -> {
                    val tmp = activity
                    if (checkAntiShake(v.id)) return
                    TrackUtil.onEvent(tmp, "qianyan_portrait", "portrait_template_confirm")
                    // With no selection, a confirm click only records the tracking event above.
                    if (tmp.selectedCount <= 0) return
                    // The value Int.MAX_VALUE routes the confirm to the subscribe screen instead
                    // of the report.
                    if (tmp.selectAllThreshold != Int.MAX_VALUE) {
                            val selectedStyleIds = ArrayList<Int>()
                            for (style: AiAlbumStyleBean in tmp.allStyles) {
                                    // Only styles whose selected field is exactly 1 are sent.
                                    if (style.selected == 1) selectedStyleIds.add(style.id)
                            }
                            (tmp.mViewModel as AiAlbumViewModel).reportAiAlbumStepThree(selectedStyleIds).observe(tmp, AiAlbumStepThreeObserver(tmp, 1))
                    } else {
                            tmp.needReload = true
                            ChatSubscribeActivity.startActivity(tmp, 102)
                    }
            }

        }
        }
}
