/*
 * Observes LiveData values and, depending on dispatchID, either handles an album step result or
 * applies a streamed chat answer to the chat list. ID 0 closes the loading dialog, then removes
 * the image at the stored position when the message is null or empty, or shows the message as a
 * toast. ID 1 copies each incoming ChatContentBean onto a list item and notifies the list
 * according to the status code. Once the stream stops, ID 1 also resets the fragment's send flag
 * and tip words. Each public constructor fixes the ID and the types that onChanged casts receiver
 * and param1 back to.
 */
package unnamed

import android.content.Intent
import androidx.lifecycle.Observer
import com.garsafen.base.analysis.TrackUtil
import com.garsafen.base.utils.checkAntiShake
import com.garsafen.base.utils.isNullOrEmpty
import com.garsafen.base.utils.logD
import com.garsafen.base.utils.logE
import com.garsafen.chat.bean.ChatContentBean
import com.garsafen.chat.dialog.DialogLoading
import com.garsafen.chat.ui.ChatSubscribeActivity
import com.garsafen.chat.ui.album.AiAlbumStepTwoFragment
import com.garsafen.chat.ui.chat.ChatFragment
import com.garsafen.chat.utils.CustomToastUtils

class DispatchObserver private constructor(
    val dispatchID: Int,
    val receiver: Any?,
    val param1: Any?,
    val param2: Int
) : Observer<Any?> {

    constructor(
        loadingDialogThis: DialogLoading,
        aiAlbumStepTwoFragmentThis: AiAlbumStepTwoFragment,
        position: Int
    ) : this(0, loadingDialogThis, aiAlbumStepTwoFragmentThis, position)

    constructor(
        chatFragmentThis: ChatFragment,
        answerBean: ChatContentBean,
        position: Int
    ) : this(1, chatFragmentThis, answerBean, position)

    override fun onChanged(message: Any?) {
        when (dispatchID) {
            0 -> {
                val chatFragment = receiver as DialogLoading?
                val answerBean = param1 as AiAlbumStepTwoFragment
                val position = param2
                val text = message as String?
                try {
                    // A failing dismiss is caught so that the image removal or toast below still
                    // runs.
                    chatFragment?.disMissDialog()
                } catch (e: Exception) {

                }

                // A null or empty message removes the image at position; any other text is shown
                // as a toast and the image stays.
                if (isNullOrEmpty(text)) {
                    answerBean.removeImage(position)
                } else {
                    CustomToastUtils.showShort(text!!)
                }
            }
            1 -> {
                val chatFragment = receiver as ChatFragment
                val answerBean = param1 as ChatContentBean
                var position = param2

                // Each message must be a ChatContentBean; otherwise this cast throws, and it sits
                // outside the try below.
                val bean = message as ChatContentBean
                chatFragment.chatFunction.apply {
                    // This runs once per request, on its last update, before the list is
                    // checked.
                    if (!bean.isStartLoading) {
                        requestTimes--
                    }
                    isLoadTipWord = true
                    // If mDataList is empty, nothing after isLoadTipWord runs, so mQuestionSend
                    // and tipWords keep their values.
                    if (mDataList.isNotEmpty()) {
                        try {
                            var answerBean = answerBean
                            // An implicitId other than -1 redirects the update to that list item.
                            // For example, implicitId 3 with a stored position of 7 updates and
                            // notifies item 3, while -1 keeps the bean and position given to the
                            // constructor.
                            if (bean.implicitId != -1) {
                                answerBean = chatFragment.chatFunction.getBeanByPosition(bean.implicitId)
                            }
                            // The incoming bean's answer, loading flag and status code are copied
                            // onto the list item, so the branches below read the new status
                            // through answerBean.statusCode.
                            answerBean.isLoading = false
                            answerBean.answer = bean.answer
                            answerBean.isStartLoading = bean.isStartLoading
                            answerBean.statusCode = bean.statusCode
                            position = if (bean.implicitId != -1) bean.implicitId else position
                            when (answerBean.statusCode) {
                                0 -> { //成功
                                    // A one-character answer rebinds the whole row; the loading or
                                    // final branch below then notifies the row again.
                                    if (answerBean.answer?.length == 1) {
                                        notifyItemChanged(position)
                                    }
                                    // On the final update, tip words are copied onto the item
                                    // after its list is cleared, so repeated final updates never
                                    // duplicate them.
                                    if (!answerBean.isStartLoading) {
                                        if (chatFragment.tipWords.isNotEmpty()) {
                                            if (answerBean.tipWords == null) {
                                                answerBean.tipWords =
                                                    arrayListOf()
                                            }
                                            answerBean.tipWords?.apply {
                                                clear()
                                                addAll(chatFragment.tipWords)
                                            }
                                        }
                                        // Only a complete flow response is tracked, as a prompt
                                        // result or a consult result depending on isSendTipWord,
                                        // which is then reset for the next request.
                                        if (bean.flowResponseComplete) {
                                            if (chatFragment.chatFunction.isSendTipWord) {
                                                TrackUtil.onEvent(
                                                    chatFragment.context,
                                                    "qianyan_aichat",
                                                    "aichat_prompt_result"
                                                )
                                            } else {
                                                TrackUtil.onEvent(
                                                    chatFragment.context,
                                                    "qianyan_aichat",
                                                    "aichat_consult_result"
                                                )
                                            }
                                            chatFragment.chatFunction.isSendTipWord = false
                                        }
                                        notifyItemChanged(position)
                                        saveChatHistory()
                                    } else {
                                        // Mid-stream updates land here once per piece, with no tip
                                        // words, tracking or history save.
                                        notifyItemChanged(position, answerBean.answer)
                                    }
                                }

                                499 -> { //已取消
                                    // A cancelled request with no text drops its row; one with
                                    // text keeps the row and gets the current tip words.
                                    if (isNullOrEmpty(answerBean.answer)) {
                                        mDataList.removeAt(position)
                                        notifyItemChanged()
                                    } else {
                                        if (chatFragment.tipWords.isNotEmpty()) {
                                            if (answerBean.tipWords == null) {
                                                answerBean.tipWords =
                                                    arrayListOf()
                                            }
                                            answerBean.tipWords?.apply {
                                                clear()
                                                addAll(chatFragment.tipWords)
                                            }
                                        }
                                        notifyItemChanged(position)
                                    }
                                }

                                204, 201 -> { //会员到期 次数用完
                                    // When checkAntiShake(405) is true, this return exits
                                    // onChanged itself because apply is inline, which skips the
                                    // resets of mQuestionSend and tipWords below.
                                    if (checkAntiShake(405)) return
                                    logD("会员到期")
                                    noFreeTimes = true
                                    answerBean.answer =
                                        "您的免费次数已用完,开通会员可正常使用"
                                    // Status 201 marks the item with chatType 4 and shows the hint
                                    // unless isChatLimitReached, whose return also skips the
                                    // resets below. Status 204 notifies the row and opens
                                    // ChatSubscribeActivity when the fragment has a context.
                                    if (answerBean.statusCode == 201) {
                                        answerBean.chatType = 4
                                        if (chatFragment.isChatLimitReached()) return
                                        chatFragment.showNoFreeTimesHint()
                                    } else {
                                        notifyItemChanged(position)
                                        chatFragment.context?.let {
                                            chatFragment.startActivity(
                                                Intent(
                                                    it,
                                                    ChatSubscribeActivity::class.java
                                                )
                                            )
                                        }
                                    }
                                }

                                else -> { //错误
                                    // For any other status, the copied answer (equal to
                                    // bean.answer) is shown as a toast when it is not empty, and
                                    // the row is removed.
                                    if (!isNullOrEmpty(answerBean.answer)) {
                                        CustomToastUtils.showShort(bean.answer!!)
                                    }
                                    mDataList.removeAt(position)
                                    notifyItemChanged()
                                }
                            }
                            // Once the stream has stopped, the fragment may send another question,
                            // and its tip words are cleared for the next request.
                            if (!answerBean.isStartLoading) {
                                chatFragment.mQuestionSend = false
                                chatFragment.tipWords.clear()
                            }
                        } catch (e: Exception) {
                            // Any exception while updating is logged and the same resets run, so a
                            // failed update does not leave mQuestionSend set.
                            logE(e)
                            chatFragment.mQuestionSend = false
                            chatFragment.tipWords.clear()
                        }
                    }
                }
            }
        }
    }
}
