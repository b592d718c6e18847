/*
 * Refreshes the chat list, then shows a reward dialog that announces one free chat and shows the
 * remaining free count for the given ad scene. The dialog gets a listener that calls
 * chatFunction.loadRewardVideo.
 */
package com.garsafen.chat.view

import com.garsafen.chat.dialog.AdRewardDialog
import com.garsafen.chat.sdk.AdRewardManager
import com.garsafen.chat.sdk.AdSceneEnum

internal class ChatFunctionShowVideoRewardAction(
    private val chatFunction: ChatFunction,
    private val adSceneEnum: AdSceneEnum,
    private val rewardNum: Int
) : Function0<Unit> {
    override fun invoke() {
        chatFunction.mAdapter.notifyDataSetChanged()
        // Any scene other than CHAT reads figureFreeCount.
        val adFreeCount = if (adSceneEnum == AdSceneEnum.CHAT) {
            AdRewardManager.chatFreeCount
        } else {
            AdRewardManager.figureFreeCount
        }
        // The count is read once, before the dialog opens, so the text shows the value at that
        // moment.
        AdRewardDialog.show(
            this.chatFunction.activity,
            "恭喜您",
            "获得<font color='#FF5959'>1次</font>免费聊天次数",
            "AI聊天剩余次数：<font color='#FF5959'>${adFreeCount}次</font>",
            "取消",
            null,
            this.adSceneEnum,
            this.rewardNum,
            ChatFunctionShowVideoRewardCallback,
            ChatFunctionShowVideoRewardListener(this.chatFunction)
        )
    }
}
