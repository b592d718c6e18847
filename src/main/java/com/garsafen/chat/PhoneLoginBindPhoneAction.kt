package com.garsafen.chat

import com.garsafen.base.utils.ToastUtils

/** After an SMS login on PhoneLoginActivity the user is reloaded: say so and close the page. */
class `PhoneLoginActivity$bindPhone$1$1`(private val activity: PhoneLoginActivity) : () -> Unit {
    override fun invoke() {
        ToastUtils.showShort("登录成功")
        activity.finish()
    }
}

/** After an SMS login on BindPhoneActivity the user is reloaded: say so and close the page. */
class `BindPhoneActivity$bindPhone$1$1`(private val activity: BindPhoneActivity) : () -> Unit {
    override fun invoke() {
        ToastUtils.showShort("绑定成功")
        activity.finish()
    }
}
