/*
 * Applies each streamed update of one answer to its row in activity.chatFunction.mDataList, then
 * picks the follow-up by statusCode. The row comes from the constructor position, or from
 * bean.implicitId when that is not -1. Status 0 refreshes the row, sending the partial text as a
 * payload while loading and doing a full refresh and history save at the end. Statuses 201, 204
 * and 205 lead to a free-times hint or the subscribe screen. Status 499 and the remaining codes
 * may remove the row, and mQuestionSend is cleared once the request ends or throws.
 */
package unnamed

import android.content.Intent
import androidx.lifecycle.Observer
import com.garsafen.base.analysis.TrackUtil
import com.garsafen.base.utils.checkAntiShake
import com.garsafen.base.utils.isNullOrEmpty
import com.garsafen.chat.bean.ChatContentBean
import com.garsafen.chat.ui.ChatActivity
import com.garsafen.chat.ui.ChatSubscribeActivity
import com.garsafen.chat.utils.CustomToastUtils

class ChatResponseObserver(
    private val activity: ChatActivity,
    private val position: Int
) : Observer<Any> {

    override fun onChanged(t: Any) {
        // A local copy, so the implicitId override below leaves the field unchanged for later
        // updates of this observer.
        var position = position
        val bean = t as ChatContentBean
        // Counted down once per request, on its last update, before the empty check, so it is
        // counted even when the list has been cleared.
        if (!bean.isStartLoading) {
            activity.chatFunction.requestTimes -= 1
        }

        // On an empty list the update is dropped and mQuestionSend is not reset here.
        if (activity.chatFunction.mDataList.isEmpty()) {
            return
        }

        // Any exception in this block, for example removeAt with an index past the end of the
        // list, is caught and clears mQuestionSend so another question can be sent.
        try {
            var answerBean = activity.chatFunction.getBeanByPosition(position)
            if (bean.implicitId != -1) {
                answerBean = activity.chatFunction.getBeanByPosition(bean.implicitId)
            }
        activity.saveSessionId(bean.sessionId)

        answerBean.loading = false
        answerBean.answer = bean.answer
        answerBean.isStartLoading = bean.isStartLoading
        answerBean.statusCode = bean.statusCode
        // When implicitId is set, the fields above go to the implicitId row, and the refreshes and
        // removals below use implicitId too.
        if (bean.implicitId != -1) {
            position = bean.implicitId
        }
        // Tracked on each update that has flowResponseComplete set, tagged with the activity's
        // chatId.
        if (bean.flowResponseComplete) {
            TrackUtil.onEvent(
                activity,
                "qianyan_personal",
                "personal_chat_result",
                activity.chatId
            )
        }
        when {
            answerBean.statusCode == 0 -> {
                // A one-character answer gets an extra full row refresh before the refresh below;
                // for example, "H" while still loading is refreshed fully and then again with "H"
                // as the payload.
                if (answerBean.answer?.length == 1) {
                    activity.chatFunction.notifyItemChanged(position)
                }
                // The final update redraws the whole row and saves history; while loading, only
                // the current text is passed along as the payload.
                if (!answerBean.isStartLoading) {
                    activity.chatFunction.notifyItemChanged(position)
                    activity.chatFunction.saveChatHistory()
                } else {
                    activity.chatFunction.notifyItemChanged(
                        position, answerBean.answer  //当前文本信息
                    )
                }
            }
            (answerBean.statusCode == 201 || answerBean.statusCode == 204 || answerBean.statusCode == 205) -> {
                // When checkAntiShake(405) returns true the update ends here, which also skips
                // clearing mQuestionSend at the end.
                if (checkAntiShake(405)) {
                    return
                }
                //跳订阅
                if (answerBean.statusCode == 201) {
                    // Status 201 sets chatType to 4 first; returning when isFreeTimesExhausted()
                    // is true skips the mQuestionSend reset, while showing the hint continues on
                    // to it.
                    answerBean.chatType = 4
                    if (activity.isFreeTimesExhausted()) return
                    activity.showNoFreeTimesHint()
                } else {
                    // Statuses 204 and 205 open ChatSubscribeActivity, set noFreeTimes and refresh
                    // the whole list.
                    activity.startActivity(
                        Intent(
                            activity,
                            ChatSubscribeActivity::class.java
                        )
                    )

                    //用完免费次数
                    activity.chatFunction.noFreeTimes = true
                    activity.chatFunction.notifyItemChanged()
                }
            }
            answerBean.statusCode == 499 -> {
                // Status 499 with no text removes the row; with text, the partial answer is kept
                // and only that row is refreshed.
                if (isNullOrEmpty(answerBean.answer)) {
                    activity.chatFunction.mDataList.removeAt(position)
                    activity.chatFunction.notifyItemChanged()
                } else {
                    activity.chatFunction.notifyItemChanged(position)
                }
            }
            else -> {
                // Any other status toasts the answer text if there is any, then removes the row in
                // every case.
                if (!isNullOrEmpty(answerBean.answer)) {
                    answerBean.answer?.let {
                        CustomToastUtils.showShort(it)
                    }
                }
                activity.chatFunction.mDataList.removeAt(position)
                activity.chatFunction.notifyItemChanged()
            }
        }
            // Only a final update clears mQuestionSend here.
            if (!answerBean.isStartLoading)
                activity.mQuestionSend = false
        }catch (e: Exception){
            e.printStackTrace()
            System.out
            activity.mQuestionSend = false
        }
    }
}
