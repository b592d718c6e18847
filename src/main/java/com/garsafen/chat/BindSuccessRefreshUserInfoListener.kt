package com.garsafen.chat

import com.garsafen.base.utils.ToastUtils

/** The user came back with the phone bound: say so and close the login page. */
class BindSuccessRefreshUserInfoListener(private val activity: PhoneLoginActivity) : () -> Unit {
    override fun invoke() {
        ToastUtils.showShort("绑定成功")
        activity.finish()
    }
}
