/*
 * Sends a user who may not create an image to phone login when huaWeiVerify is true, or to
 * subscription with code 103 otherwise.
 */
package com.garsafen.chat.ui.aipaint

import com.garsafen.chat.PhoneLoginActivity
import com.garsafen.chat.ui.ChatSubscribeActivity

class VerifyOrSubscribeAction(private val huaWeiVerify: Boolean, private val fragment: AiPaintWordsToImageFragment) : () -> Unit {

    override fun invoke() {
        if(huaWeiVerify) {
            PhoneLoginActivity.start(fragment.context)
        } else {
            ChatSubscribeActivity.startActivity(fragment.context, 103)
        }
    }
}
