package com.garsafen.chat.ui.integral

import com.garsafen.base.analysis.TrackUtil
import com.garsafen.base.utils.ToastUtils
import com.garsafen.base.utils.logD
import com.garsafen.chat.login.UserInfoManage
import com.telmeno.core.base.services.function.common.CallBackErrorListener
import com.telmeno.core.base.services.function.common.CallBackListener
import com.telmeno.core.base.services.function.common.CommonResp

/** The integral purchase's result: kind 0 is handed success, kind 1 failure. */
class PayCallback(private val activity: AiPaintIntegralCenterActivity, private val kind: Int) :
    CallBackListener, CallBackErrorListener {

    override fun onSuccess(any: Any?) {
        logD("integral pay success($kind): $any")
        activity.mDataBinding.submitBut.isEnabled = true
        // The new balance comes with the reloaded user, then the success dialog shows it.
        UserInfoManage.getUserInfo(callback = PaySuccessStartTopUpAction(activity))
        TrackUtil.onEvent(activity, "qianyan_paint", if (activity.payChannel == 1) "integral_pay_success_wechat" else "integral_pay_success_alipay")
    }

    override fun onError(resp: CommonResp) {
        logD("integral pay failed($kind): " + resp.code + " " + resp.message)
        ToastUtils.showShort(resp.message)
        activity.mDataBinding.submitBut.isEnabled = true
    }
}

/** Closing the pay-success dialog keeps the user in the integral center. */
class PaySuccessDismissCallback : () -> Unit {
    override fun invoke() {}
}
