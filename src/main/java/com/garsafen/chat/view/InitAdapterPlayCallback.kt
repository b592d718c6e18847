package com.garsafen.chat.view

import com.garsafen.chat.bean.ChatContentBean

/** Speech of one bubble ended (or was stopped): its play button goes back to idle. */
internal class InitAdapterPlayCallback(
    private val bean: ChatContentBean,
    private val chatFunction: ChatFunction,
    private val position: Int,
    private val headerCount: Int
) : () -> Unit {
    override fun invoke() {
        bean.playStatus = 0
        chatFunction.mRecyclerView.post { chatFunction.mAdapter.notifyItemChanged(position + headerCount) }
    }
}
