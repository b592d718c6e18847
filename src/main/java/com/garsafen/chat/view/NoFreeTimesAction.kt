/*
 * When invoked, calls gotChatSubscribe and then sets noFreeTimes on the chat function.
 */
package com.garsafen.chat.view

internal class NoFreeTimesAction(
    private val chatFunction: ChatFunction
) : Function0<Unit> {
    override fun invoke() {
        chatFunction.gotChatSubscribe()
        chatFunction.noFreeTimes = true
    }
}
