/*
 * Feeds one of two results into AiAlbumStepThreeActivity, chosen by mode. Mode 0 receives a
 * template result: it stops the refresh spinner and copies the remaining album count, categories
 * and styles into the activity. It then runs the activity's visibility, filtering and selection
 * updates, in that order. Any other mode receives an integer status, and a status of 0 opens the
 * works-status screen and closes this one.
 */
package unnamed

import androidx.lifecycle.Observer
import com.garsafen.base.utils.ToastUtils
import com.garsafen.chat.bean.AiAlbumTemplateBean
import com.garsafen.chat.databinding.ActivityAiAlbumStepThreeBinding
import com.garsafen.chat.ui.album.AiAlbumMyWorksStatusActivity
import com.garsafen.chat.ui.album.AiAlbumStepThreeActivity

class AiAlbumStepThreeObserver(
    private val activity: AiAlbumStepThreeActivity,
    private val mode: Int
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (mode) {
            0 -> {
                val result = t as AiAlbumTemplateBean?
                (activity.mDataBinding as ActivityAiAlbumStepThreeBinding).swipeRefreshLayout.isRefreshing = false
                // A null result keeps all earlier activity data, but the spinner still stops and
                // the three update calls below still run.
                result?.let {
                    activity.selectAllThreshold = it.albumResidues
                    // The toast appears only while needReload is set, and the flag is cleared
                    // right after, so later results stay silent.
                    if (activity.selectAllThreshold > 0 && activity.needReload){
                        ToastUtils.showShort("“您已拥有制作AI写真的权益,当前剩余"+it.albumResidues+"套写真模版")
                        activity.needReload = false
                    }
                    // For example, 3 remaining keeps the threshold at 3, while 0 remaining stores
                    // 2147483647.
                    if (it.albumResidues == 0) {
                        activity.selectAllThreshold = Int.MAX_VALUE
                    }
                    val newCats = it.cats
                    // An empty category or style list leaves the current tabs or styles in place.
                    if (newCats.isNotEmpty()) {
                        activity.tabTitles.clear() // 清空旧数据
                        activity.tabTitles.addAll(newCats) // 添加新数据
                        activity.setupTabLayout() // 刷新Tab
                    }
                    val style = it.styleList
                    if (style.isNotEmpty()) {
                        activity.allStyles.clear()
                        activity.allStyles.addAll(style)
                        activity.styleAdapter.setList(activity.allStyles)
                        activity.styleAdapter.notifyDataSetChanged()
                    }
                }

                // 更新流程：更新全选按钮显示 → 过滤数据 → 更新选中状态
                activity.updateSelectAllVisibility(activity.selectedTabPosition)
                activity.filterByTab(activity.selectedTabPosition) // 过滤数据
                activity.updateSelectionState()  // 更新选中状态
            }
            else -> {
                // Only a value of exactly 0 moves on; null or any other number leaves the screen
                // as it is.
                val result = t as Int?
                if (result == 0) {
                    AiAlbumMyWorksStatusActivity.start(activity)
                    activity.finish()
                }
            }
        }
    }
}
