package com.garsafen.chat

import com.garsafen.base.utils.ToastUtils

/** After the account login the channel's user is loaded: say so and close the page. */
class `AccountLoginActivity$bindPhone$1`(private val activity: AccountLoginActivity) : () -> Unit {
    override fun invoke() {
        ToastUtils.showShort("登录成功")
        activity.finish()
    }
}
