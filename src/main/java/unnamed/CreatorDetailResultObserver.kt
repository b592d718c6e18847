/*
 * Shows streamed generation results in CreatorDetailResultActivity. On the last update of a
 * request it may start a continuation through generateNovel, counted in activity.entryId. If it
 * does not, it shows the word count, re-enables the regenerate button and hides the flow
 * indicator. A non-zero statusCode opens the subscribe screen for 201 and 204, and toasts an error
 * for other codes. Status 0 keeps the result text scrolled to its bottom and stores the answer on
 * the binding and in tagName.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.garsafen.base.analysis.TrackUtil
import com.garsafen.base.utils.ToastUtils
import com.garsafen.base.utils.isNullOrEmpty
import com.garsafen.base.utils.logD
import com.garsafen.chat.bean.ChatContentBean
import com.garsafen.chat.databinding.ActivityDetailResultBinding
import com.garsafen.chat.dialog.DialogLoading
import com.garsafen.chat.ui.ChatSubscribeActivity
import com.garsafen.chat.ui.CreatorDetailResultActivity

class CreatorDetailResultObserver(
    private val loadingDialog: DialogLoading?,
    private val activity: CreatorDetailResultActivity,
    private val index: Int,
    private val question: String?
) : Observer<Any> {
    override fun onChanged(t: Any) {
        val bean = t as ChatContentBean
        loadingDialog?.disMissDialog()
        // 生成
        if (!bean.isStartLoading) {
            // entryId is incremented only when isContinue is true, and before the compare;
            // starting from 0, continuations run at values 1, 2 and 3, and the next one falls
            // through to the final UI reset.
            if (bean.isContinue && ++activity.entryId <= 3) {
                activity.generateNovel(index, "继续", question, bean.sessionId)
                return
            }
            val binding: ActivityDetailResultBinding = activity.mDataBinding
            binding.wordsTv.text = "共${bean.answer?.length}字"
            binding.repeatBtn.text = "重新生成"
            binding.repeatBtn.isEnabled = true
            binding.ivFlowIndicator.stop()
            binding.ivFlowIndicator.visibility =
                View.GONE
        }

        // 输出
        if (bean.statusCode != 0) {
            if (bean.statusCode == 201 || bean.statusCode == 204) {
                logD("code: ${bean.statusCode}")
                ChatSubscribeActivity.startActivity(activity, -1)
            } else {
                ToastUtils.showShort(bean.answer ?: "生成出错啦，请重新生成！")
            }
        } else {
            with(activity.mDataBinding.resultTv) {
                var lineTextHeight: Int? = null
                // The content height is the top of the line after the last one plus the compound
                // paddings. If it goes past the view height minus 10, the view scrolls to keep a
                // 10 px margin; for example, content 900 in a 500 px view gives scrollTo(0, 410).
                // This measures the text as it was before the new answer is set below.
                if (null != layout)
                    lineTextHeight = layout.getLineTop(lineCount)
                val padding =
                    compoundPaddingTop + compoundPaddingBottom
                // Without a layout the content height counts as 0
                val contentHeight = if (lineTextHeight != null) lineTextHeight + padding else 0
                val textViewHeight = height
                if (contentHeight > textViewHeight - 10)
                    scrollTo(0, contentHeight - (textViewHeight - 10))
            }
            activity.mDataBinding.answer = bean.answer
            activity.tagName = bean.answer
            // Tracked only on a final update that does not continue.
            if (!bean.isStartLoading && !bean.isContinue) {
                TrackUtil.onEvent(
                    activity, "qianyan_creator",
                    "creator_twopage_result", if (isNullOrEmpty(null)) activity.itemId else ""
                )
            }
        }
    }
}
