/*
 * Runnable that performs one of three chat-view operations on chatFunction, chosen by caseIndex.
 * Case 0 copies finished chat items into ChatContentBean objects and hands at most the newest 5000
 * to cacheChatList. Case 1 scrolls the list to the first item, offset by the header height. Any
 * other index asks the chat view to refresh an item.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import com.garsafen.base.utils.logE
import com.garsafen.chat.bean.ChatContentBean
import com.garsafen.chat.view.ChatFunction

class ChatFunctionTask(private val chatFunction: ChatFunction,
                       private val caseIndex: Int
): Runnable {

    override fun run() {
        when(caseIndex){
            0 -> {
                try {
                    val chatContentBeans = ArrayList<ChatContentBean>()
                    // Items still loading or marked deleted are skipped, so only completed, kept
                    // messages are cached.
                    chatFunction.mDataList.forEach { itemBean ->
                        if (!itemBean.isLoading && !itemBean.isDel) {
                            val chatContent = ChatContentBean()
                            chatContent.answer = itemBean.answer
                            chatContent.chatType = itemBean.chatType
                            chatContent.implicitId = itemBean.implicitId
                            chatContent.imagePath = itemBean.imagePath
                            chatContent.headUrl = itemBean.headUrl
                            chatContent.homeChat = itemBean.homeChat
                            chatContent.showLookVideoView = itemBean.showLookVideoView
                            chatContentBeans.add(chatContent)
                        }
                    }
                    // Only the latest 5000 records are cached
                    if (chatContentBeans.size > 5000) {
                        // Keeps the tail of the list: with 5200 items, subList(200, 5200) yields
                        // the last 5000.
                        val list =
                            chatContentBeans.subList(
                                chatContentBeans.size - 5000,
                                chatContentBeans.size
                            )
                        // Copied into a new ArrayList because subList is only a view backed by
                        // chatContentBeans.
                        chatFunction.cacheChatList(ArrayList(list))
                    } else {
                        chatFunction.cacheChatList(chatContentBeans)
                    }
                } catch (e: Exception) {
                   // A failure while copying or caching is logged and not rethrown.
                   logE(e)
                }
            }

            1 -> {
                // A missing header gives an offset of 0.
                val headerHeight = chatFunction.mAdapter.headerLayout?.measuredHeight ?: 0
                // The cast requires a LinearLayoutManager; any other layout manager throws
                // ClassCastException.
                val linearLayoutManager = chatFunction.mRecyclerView.layoutManager as LinearLayoutManager
                linearLayoutManager.scrollToPositionWithOffset(0, headerHeight)
            }

            else -> {
                chatFunction.notifyItemChanged()
            }
        }
    }
}
