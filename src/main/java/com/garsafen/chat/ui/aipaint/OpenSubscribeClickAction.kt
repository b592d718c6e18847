/*
 * Click action that, when invoked, opens the subscription screen using the single-image activity
 * it holds as the context.
 */
package com.garsafen.chat.ui.aipaint

import android.content.Intent
import com.garsafen.chat.ui.ChatSubscribeActivity

internal class OpenSubscribeClickAction(private val activity: AiPaintSingleImageActivity) : () -> Unit {
    override fun invoke() {
        activity.startActivity(Intent(activity, ChatSubscribeActivity::class.java))
    }
}
