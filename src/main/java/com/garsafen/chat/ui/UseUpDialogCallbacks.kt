package com.garsafen.chat.ui

import android.content.Intent
import com.garsafen.chat.sdk.AdWrapListener

/** The creator detail's used-up dialog: closing it does nothing more. */
object UseUpDialogCloseCallback : () -> Unit {
    override fun invoke() {}
}

/** The used-up dialog's action: no more videos today, so the subscribe page opens. */
class UseUpDialogActionCallback(private val activity: CreatorDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.startActivity(Intent(activity, ChatSubscribeActivity::class.java))
    }
}

/** The free-uses bubble's reward video: a verified reward shows the reward dialog. */
class LookVideoCallback(private val activity: CreatorDetailActivity) : AdWrapListener() {
    override fun verifyReward(isVerify: Boolean, rewardNum: Int) {
        if (isVerify) activity.showVideoReward(rewardNum)
    }
}
