package com.garsafen.chat

import android.os.CountDownTimer

/** BindPhoneActivity's 60 s wait before another SMS code may be asked for. */
class VerifyCodeCountDownTimer(millisInFuture: Int, private val activity: BindPhoneActivity) :
    CountDownTimer(millisInFuture.toLong(), 1000) {
    override fun onTick(millisUntilFinished: Long) {
        activity.mDataBinding.tvGetVerifyCode.text = "${millisUntilFinished / 1000}s"
    }

    override fun onFinish() {
        activity.mDataBinding.tvGetVerifyCode.text = "获取验证码"
        activity.mDataBinding.tvGetVerifyCode.isClickable = true
    }
}
