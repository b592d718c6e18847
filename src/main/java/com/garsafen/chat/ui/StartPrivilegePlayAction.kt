package com.garsafen.chat.ui

/** "开始特权玩法" on the pay-success dialog: the subscribe page closes and the user goes back to play. */
class StartPrivilegePlayAction(private val activity: ChatSubscribeActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
