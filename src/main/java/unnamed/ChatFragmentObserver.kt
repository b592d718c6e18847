/*
 * Handles three kinds of chat fragment updates, chosen by `type`. It refreshes the bottom views,
 * sends an uploaded image as a loading chat entry that asks for an AI answer, or replaces the tip
 * words.
 */
package unnamed

import androidx.lifecycle.Observer
import com.garsafen.base.analysis.TrackUtil
import com.garsafen.chat.bean.ChatContentBean
import com.garsafen.chat.bean.UploadFileResultBean
import com.garsafen.chat.ui.chat.ChatFragment

internal class ChatFragmentObserver<T>(@JvmField val fragment: ChatFragment,
        @JvmField val type: Int
) : Observer<T?> {
    override fun onChanged(t: T?) {
        when (type) {
            0 -> (t as Int?).let {
                fragment.updateBottomViews()
                // A header is added only when the value is 1; a null value just refreshes the
                // bottom views.
                if (it == 1) fragment.addHeader()
            }
            // A null or blank URL only records the failure event and adds nothing to the chat.
            1 -> (t as UploadFileResultBean).imageUrl.let { url ->
                if (url.isNullOrBlank()) TrackUtil.onEvent(fragment.context, "qianyan_photo", "photo_send_fail")
                else {
                    TrackUtil.onEvent(fragment.context, "qianyan_photo", "photo_send_success")

                    val bean = ChatContentBean()
                    bean.chatType = 1
                    bean.loading = true
                    bean.answer = t.imageUrl

                    fragment.chatFunction.addBean(bean)
                    // Maps `optionType` to the chat type: 1 stays 1, 2 stays 2, and anything else
                    // becomes 1 (for example, 5 becomes 1).
                    var chatType = fragment.optionType
                    when (chatType) {
                        1 -> {}
                        2 -> chatType = 2
                        else -> chatType = 1
                    }
                    fragment.chatFunction.isLoadTipWord = false

                    // The position passed is the last index of `mDataList`, read after `addBean`.
                    fragment.aiAnswer(fragment.chatFunction.mDataList.size - 1, bean, bean.answer, chatType)
                    fragment.chatFunction.notifyItemChanged()
                    fragment.chatFunction.smoothScrollToEnd()
                }
            }
            else -> (t as List<String?>?)?.let {
                // An empty list is ignored, so the previous tip words stay.
                if (it.isNotEmpty()) {
                    fragment.tipWords.clear()
                    fragment.tipWords.addAll(it as MutableList<String>)
                }
            }
        }
    }
}
