/*
 * Handles the history screen buttons by mode. Mode 0 enters or leaves manage mode, but only when
 * there is history. Mode 1 toggles select-all. Any other mode posts the selected ids to the clear
 * endpoint and hands the reply to DeleteHistoryCallback. The select-all path keeps
 * activity.allSelected, the adapter's selection and the binding's selectedAll flag in step.
 */
package unnamed

import android.view.View

import com.garsafen.base.const_.JsonUtils
import com.garsafen.base.utils.isNullOrEmpty
import com.garsafen.base.utils.ToastUtils
import com.garsafen.base.utils.checkAntiShake
import com.garsafen.chat.ui.HistoryActivity
import com.garsafen.chat.ui.DeleteHistoryCallback
import com.garsafen.network.WZHttp
import com.garsafen.network.cache.model.CacheMode

/**
 * @Description: 历史记录点击事件
 */
class HistoryClickListener(val activity: HistoryActivity,val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // An empty list blocks manage mode, so there is nothing to select or delete.
                if (activity.historyList.isEmpty()) {
                    ToastUtils.showShort("您没有要删除的文章，快去生成吧！")
                    return
                }
                activity.toggleManageMode()
            }

            1 -> {
                activity.allSelected = !activity.allSelected
                if (activity.allSelected) {
                    activity.adapter.selectedAll()
                } else {
                    // Clearing happens only when every item is selected. Example: with 2 of 5
                    // selected, the flag turns false, 2 ≠ 5, so the flag flips back to true and
                    // all 5 become selected.
                    if (activity.adapter.selectedInt() != activity.historyList.size) {
                        activity.allSelected = !activity.allSelected
                        activity.adapter.selectedAll()
                    } else {
                        activity.adapter.cancelSelectedAll()
                    }
                }
                activity.mDataBinding.selectedAll = activity.allSelected
            }

            else -> {
                // Repeated taps on the same view id return early; v is asserted non-null only on
                // this path.
                if (checkAntiShake(v!!.id)) {
                    return
                }
                val selectedId = activity.adapter.selectedId()
                if (isNullOrEmpty(selectedId)) {
                    ToastUtils.showShort("请选择需要删除的文章")
                    return
                }
                // The request body is the common parameter object with an extra "ids" field
                // holding the adapter's selected ids.
                val messageSb = JsonUtils.getCommonParamJSONObject()
                messageSb.put("ids", selectedId)
                WZHttp.post("https://api.example/app/v1/chat/clear").upJson(messageSb.toString()).cacheMode(CacheMode.NO_CACHE)
                    .execute(DeleteHistoryCallback(activity))
            }
        }
    }
}
