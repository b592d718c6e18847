/*
 * Feeds LiveData values into a ChatActivity, and the constructor mode decides how each value is
 * read. Mode 0 expects an upload result: if it has an image URL, it adds a loading chat item,
 * requests a reply for it, then refreshes and scrolls the list. Any other mode expects a Boolean
 * that shows or hides the delete layout. A null value, or one of the wrong type, makes the cast
 * fail.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.garsafen.base.utils.logD
import com.garsafen.chat.bean.ChatContentBean
import com.garsafen.chat.bean.UploadFileResultBean
import com.garsafen.chat.ui.ChatActivity

class ChatObserver(private val activity: ChatActivity,private val mode: Int): Observer<Any> {
    override fun onChanged(t: Any?) {
        when(mode){
            0->{
                val fileResultBean: UploadFileResultBean =
                    t as UploadFileResultBean
                logD(" fileUploadLiveData _____________________ ")
                // A null, empty or whitespace-only URL skips everything, so nothing is added or
                // requested.
                if (!fileResultBean.imageUrl.isNullOrBlank()) {
                    val bean = ChatContentBean()
                    bean.chatType = 1
                    bean.isLoading = true
                    bean.answer = fileResultBean.imageUrl
                    bean.headUrl= activity.headUrl
                    activity.chatFunction.addBean(bean)
                    // optionType 2 gives 2, and every other value gives 1 (e.g. 0 gives 1).
                    val replyType = when (activity.optionType) {
                        1 -> {
                            1
                        }

                        2 -> {
                            2
                        }

                        else -> {
                            1
                        }
                    }
                    // The last index of mDataList is passed as the item's position, so addBean
                    // must run first.
                    activity.requestChat(
                        activity.chatFunction.mDataList.size - 1, bean.answer,
                        activity.role, replyType
                    )

                    activity.chatFunction.notifyItemChanged()
                    activity.chatFunction.smoothScrollToEnd()
                }
            }
            else->{
                val isSelectTitle: Boolean =
                    t as Boolean
                if (isSelectTitle) {
                    activity.mDataBinding.inDelLayout.clDelLayout.visibility = View.VISIBLE
                } else {
                    activity.mDataBinding.inDelLayout.clDelLayout.visibility = View.GONE

                }
            }


        }

    }

}
