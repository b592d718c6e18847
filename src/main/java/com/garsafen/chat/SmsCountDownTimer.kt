package com.garsafen.chat

import android.os.CountDownTimer

/** The 60 s wait before another SMS code may be asked for, shown on the get-code button. */
class SmsCountDownTimer(millisInFuture: Int, private val activity: PhoneLoginActivity) :
    CountDownTimer(millisInFuture.toLong(), 1000) {
    override fun onTick(millisUntilFinished: Long) {
        activity.mDataBinding.tvGetVerifyCode.text = "${millisUntilFinished / 1000}s"
        PhoneLoginActivity.residueTimeTest = millisUntilFinished / 1000
    }

    override fun onFinish() {
        activity.mDataBinding.tvGetVerifyCode.text = "获取验证码"
        activity.mDataBinding.tvGetVerifyCode.isClickable = true
        PhoneLoginActivity.residueTimeTest = 0L
    }
}
