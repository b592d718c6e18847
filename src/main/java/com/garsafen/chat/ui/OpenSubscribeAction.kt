/*
 * A function object that opens ChatSubscribeActivity from the given activity.
 */
package com.garsafen.chat.ui

import android.content.Intent

internal class OpenSubscribeAction(
    private val activity: CreatorDetailActivity
) : () -> Unit {
    override fun invoke() {
        activity.startActivity(Intent(activity, ChatSubscribeActivity::class.java))
    }
}
