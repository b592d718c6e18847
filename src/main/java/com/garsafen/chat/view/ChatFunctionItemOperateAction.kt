/*
 * Carries out the option picked in a chat record's operation popup for the record at position:
 * copy its answer, collect it, mark it for deletion, or enter multi-select. The popup is dismissed
 * afterwards in every case, including an unknown operateType.
 */
package com.garsafen.chat.view

import com.garsafen.chat.dialog.ChatRecordOperatePopupWindow
import com.garsafen.chat.extend.copyContentToClipBoard
import com.garsafen.chat.extend.hideKeyBoard

internal class ChatFunctionItemOperateAction(
    private val chatFunction: ChatFunction,
    private val position: Int,
    private val operatePopup: ChatRecordOperatePopupWindow
) : Function1<Int, Unit> {

    override fun invoke(operateType: Int) {
        when (operateType) {
            // copy
            ChatRecordOperatePopupWindow.CLICK_TYPE_COPY -> {
                // Copy is skipped silently when the activity is null.
                val activity = chatFunction.activity
                if (activity != null) {
                    // position must be a valid index into mDataList, because it is used directly
                    // with no range check.
                    copyContentToClipBoard(activity, chatFunction.mDataList[position].answer)
                }
            }
            // collect
            ChatRecordOperatePopupWindow.CLICK_TYPE_COLLECT -> {
                chatFunction.executeCollect(chatFunction.mDataList[position])
            }
            // delete
            ChatRecordOperatePopupWindow.CLICK_TYPE_DEL -> {
                chatFunction.signDel(position)
            }
            // multi-select
            ChatRecordOperatePopupWindow.CLICK_TYPE_MULTIPLE_CHOICE -> {
                val activity2 = chatFunction.activity
                if (activity2 != null) {
                    hideKeyBoard(activity2, chatFunction.sendMsgBinding?.etMsg)
                }
                // Only the long-pressed record gets selectStatus 1 and every other record gets 0.
                // For example, position 2 in a list of four gives 0, 0, 1, 0.
                var i = 0
                for (chatBean in chatFunction.mDataList) {
                    val it2 = i + 1
                    if (i == position) {
                        chatBean.selectStatus = 1
                    } else {
                        chatBean.selectStatus = 0
                    }
                    i = it2
                }
                // The list is refreshed before the bottom delete view is shown, so the new
                // selection marks are drawn.
                chatFunction.notifyItemChanged()
                chatFunction.showBottomDelView()
            }
        }
        operatePopup.dismissPopup()
    }
}
