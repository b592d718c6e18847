package com.garsafen.chat.view

/**
 * Calls gotChatSubscribe first, then sets noFreeTimes on the shared ChatFunction.
 */
internal class ChatFunctionInitAdapterItemListener2Lambda3(
    private val chatFunction: ChatFunction
) : Function0<Unit> {
    override fun invoke() {
        chatFunction.gotChatSubscribe()
        chatFunction.noFreeTimes = true
    }
}
