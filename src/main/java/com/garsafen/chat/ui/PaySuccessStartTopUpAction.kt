/*
 * Runs after a payment succeeds: refreshes the activity's user info, then, when a user bean is
 * loaded, shows a success dialog with its VIP description and validity and a button handled by
 * StartPrivilegePlayAction.
 */
package com.garsafen.chat.ui

import com.garsafen.chat.config.GlobalConfig
import com.garsafen.chat.dialog.SubscribePaySuccessDialog

class PaySuccessStartTopUpAction(private val activity: ChatSubscribeActivity) : () -> Unit {

    override fun invoke() {
        this@PaySuccessStartTopUpAction.activity.refreshUserInfo()
        GlobalConfig.getInstance.userBean?.also { userBean ->
            SubscribePaySuccessDialog.show(
                this@PaySuccessStartTopUpAction.activity,
                "支付成功",
                userBean.vipDescription,
                userBean.vipValidity,
                null,
                "开始特权玩法",
                StartPrivilegePlayAction(this@PaySuccessStartTopUpAction.activity)
            )
        }
    }
}
