/*
 * When invoked, asks the chat function to load a reward video.
 */
package com.garsafen.chat.view

internal class ChatFunctionShowVideoRewardListener(
    private val chatFunction: ChatFunction
) : Function0<Unit> {
    override fun invoke() {
        chatFunction.loadRewardVideo()
    }
}
