/*
 * Handles the buttons on the four-in-one paint screen, choosing the action by the mode given at
 * construction and reading all state from the activity passed in. Mode 0 closes the screen. Any
 * other mode refuses while a generation is running. If a picture is selected, it opens the
 * single-image screen for that picture; if not, it starts a four-in-one generation in place. Both
 * drawing paths first compare the paint count with the matching cost.
 */
package unnamed

import android.view.View
import com.garsafen.base.analysis.TrackUtil
import com.garsafen.base.utils.logD
import com.garsafen.base.utils.ToastUtils
import com.garsafen.chat.R
import com.garsafen.chat.bean.AiPaintParamsBean
import com.garsafen.chat.ui.aipaint.AiPaintFourInOneActivity
import com.garsafen.chat.ui.aipaint.AiPaintSingleImageActivity
import com.garsafen.chat.utils.AiPaintToastUtils

/**
 * @Description: AI四合一点击事件
 */
class AiPaintFourInOneClickListener(val activity: AiPaintFourInOneActivity, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(mode){
            0 -> {
                activity.loadingView.cancel()
                // The hint appears only when fromType is 0 and a generation is still running; the
                // screen closes in every case.
                if (activity.fromType == 0 && activity.isGenerating) {
                    AiPaintToastUtils.showShort("您可以在【我的作品】页面查看进行中和已完成的作品哦")
                }
                activity.finish()
            }
            else -> {
                when {
                    activity.isGenerating -> {
                        ToastUtils.showShort("绘制中，请稍等...")
                    }
                    // An index of -1 or less means no picture is chosen, so control falls through
                    // to the four-in-one branch.
                    activity.selectedIndex > -1 -> {
                        TrackUtil.onEvent(activity, "qianyan_paint", "paint_wst_single_write")
                        // Example: a count of 3 against a singleDrawCost of 4 shows the toast and
                        // returns without opening anything.
                        if (activity.getAiPaintCount() < activity.singleDrawCost) {
                            ToastUtils.showShort(activity.getString(R.string.str_ai_paint_account_integral_not_enough))
                            return
                        }
                        val paramBean = AiPaintParamsBean(activity.prompt, 0, activity.ratioWidth, activity.ratioHeight, imageId = activity.imageId)
                        // The upsample mode is set after construction because it is not passed to
                        // the constructor here.
                        paramBean.enlargement = activity.upsampleMode
                        AiPaintSingleImageActivity.start(activity, paramBean)
                    }
                    else -> {
                        logD("total: ${activity.getAiPaintCount()} expendIntegral: ${activity.fourInOneCost}")
                        if (activity.getAiPaintCount() < activity.fourInOneCost) {
                            ToastUtils.showShort(activity.getString(R.string.str_ai_paint_account_integral_not_enough))
                            return
                        }
                        // Here the event is tracked only after the cost check passes, whereas the
                        // single-image branch tracks it before its check.
                        TrackUtil.onEvent(activity, "qianyan_paint", "paint_wst_fourInOne_write")
                        activity.startGenerate()
                    }
                }
            }
        }
    }
}
