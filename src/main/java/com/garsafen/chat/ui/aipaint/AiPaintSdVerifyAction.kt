/*
 * When invoked, opens the phone login screen if huaWeiVerify is true, and otherwise opens the
 * subscribe screen with code 103, both from the fragment's context.
 */
package com.garsafen.chat.ui.aipaint

import com.garsafen.chat.PhoneLoginActivity
import com.garsafen.chat.ui.ChatSubscribeActivity

internal class AiPaintSdVerifyAction(private val huaWeiVerify: Boolean, private val fragment: AiPaintSDModelFragment) : () -> Unit{
    override fun invoke() {
        if (huaWeiVerify) {
            PhoneLoginActivity.start(fragment.context)
        } else {
            ChatSubscribeActivity.startActivity(fragment.context, 103)
        }
    }
}
