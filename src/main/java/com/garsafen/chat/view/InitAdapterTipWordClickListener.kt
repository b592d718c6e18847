package com.garsafen.chat.view

/** A tapped follow-up tip is sent as the next question, marked so its answer is tracked as a tip's. */
internal class InitAdapterTipWordClickListener(private val chatFunction: ChatFunction) : (String) -> Unit {
    override fun invoke(tip: String) {
        if (chatFunction.isShowDelLayout) return
        chatFunction.isSendTipWord = true
        chatFunction.mSendMsgCallBack.invoke(tip, null)
    }
}
