/*
 * Handles taps on list items through one ChatFunction, with kind choosing the behaviour. Kind 0
 * works on rows of chatFunction.mDataList: in delete mode a tap toggles the row's selection,
 * otherwise a tap while the soft keyboard is open hides it. Any other kind passes the tapped
 * SubjoinOptionBean to chatFunction.picItemListener.
 */
package unnamed

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.garsafen.chat.bean.SubjoinOptionBean
import com.garsafen.chat.extend.hideKeyBoard
import com.garsafen.chat.extend.keyBoardIsShow
import com.garsafen.chat.view.ChatFunction

class ChatItemClickListener(
    private val chatFunction: ChatFunction,
    private val kind: Int
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*,*>, view: View, position: Int) {
        when (kind){
            0 -> {
                if (chatFunction.isShowDelLayout) {
                    //多选删除，并更新选中状态
                    val chatContentBean = chatFunction.mDataList[position]
                    // selectStatus flips between 0 and 1, and any value other than 0 becomes 0;
                    // only the tapped row is refreshed.
                    chatContentBean.selectStatus = if (chatContentBean.selectStatus == 0) 1 else 0
                    chatFunction.notifyItemChanged(position)
                } else if (keyBoardIsShow(chatFunction.activity)) {
                    chatFunction.activity?.let {
                        hideKeyBoard(
                            it,
                            chatFunction.sendMsgBinding?.etMsg
                        )
                    }
                    // The list scrolls to its end only on the path where the keyboard was showing
                    // and has been hidden.
                    chatFunction.smoothScrollToEnd()
                }
            }
            else -> {
                // getItem(position) is cast to SubjoinOptionBean, so this kind must only be
                // attached to an adapter holding those beans, or the cast throws
                // ClassCastException.
                chatFunction.picItemListener.invoke(view, adapter.getItem(position) as SubjoinOptionBean)
            }
        }
    }

}
