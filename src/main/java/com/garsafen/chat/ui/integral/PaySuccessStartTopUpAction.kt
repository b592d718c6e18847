/*
 * Runs after a successful payment. It refreshes the activity's user display first, then shows the
 * success dialog with the stored aiPaintCount, or 0 when no user is stored.
 */
package com.garsafen.chat.ui.integral

import com.garsafen.chat.config.GlobalConfig
import com.garsafen.chat.dialog.AiPaintIntegralPaySuccessDialog

internal class PaySuccessStartTopUpAction(private val activity: AiPaintIntegralCenterActivity) : () -> Unit {

    override fun invoke() {
        activity.refreshUserInfo()
        AiPaintIntegralPaySuccessDialog.show(activity, GlobalConfig.getInstance.userBean?.aiPaintCount ?: 0
            , PaySuccessDismissCallback())
    }

}
