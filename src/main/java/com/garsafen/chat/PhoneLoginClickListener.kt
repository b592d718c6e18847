/*
 * Handles taps on the phone login screen, and the mode fixed at construction decides what a tap
 * does: 0 checks the agreement box, phone and code and then logs in, 1 clears the phone field, and
 * any other value requests an SMS code. It reads the activity's data binding and writes the
 * activity's countDownTimer field, so the activity's binding must exist before any tap arrives.
 */
package com.garsafen.chat

import android.view.View
import com.garsafen.base.analysis.TrackUtil
import com.garsafen.base.utils.ContextHolder
import com.garsafen.base.utils.ToastUtils
import com.garsafen.base.utils.isNullOrEmpty
import com.garsafen.base.utils.logD
import com.garsafen.base.utils.verifyMobile
import com.garsafen.chat.config.GlobalConfig
import com.garsafen.chat.login.UserInfoManage
import com.telmeno.core.adcore.core.SceneAdSdk
import unnamed.ListenerDispatcher

class PhoneLoginClickListener(private val activity: PhoneLoginActivity, val mode: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // 点击登录
                if (!activity.mDataBinding.ckAgreement.isChecked) {
                    ToastUtils.showShort("请先查看并同意《用户协议》 《隐私政策》")
                    return
                }
                val phoneNum = activity.mDataBinding.etPhone.text.toString()
                if (isNullOrEmpty(phoneNum)) {
                    ToastUtils.showShort("手机号不能为空")
                    return
                }
                val smsCode = activity.mDataBinding.etVerifyCode.text.toString()
                if (isNullOrEmpty(smsCode)) {
                    ToastUtils.showShort("验证码不能为空")
                    return
                }
                TrackUtil.onEvent(
                    ContextHolder.application, "qianyan_phone_number",
                    "phone_number_button"
                )
                // configBean may be null, and then bindPhoneIgnoreSdk falls back to false, which
                // selects the SMS-code login below.
                val configBean = GlobalConfig.getInstance.configBean
                val bindPhoneIgnoreSdk = configBean?.bindPhoneIgnoreSdk ?: false
                if (bindPhoneIgnoreSdk) {
                    // This branch looks up the user by phone number alone and does not use the
                    // entered smsCode.
                    UserInfoManage.getUserInfo(phoneNum, BindSuccessRefreshUserInfoListener(activity))
                } else {
                    logD("phoneNum: $phoneNum")
                    SceneAdSdk.loginWithSmsCode(phoneNum, smsCode, ActionDispatchListener(phoneNum, activity))
                }

            }
            1 -> {
                // 点击清除
                activity.mDataBinding.etPhone.setText("")
            }
            else -> {
                // 点击验证码
                val phoneNum = activity.mDataBinding.etPhone.text.toString()
                // Unlike the login branch, this branch also checks the number's format with
                // verifyMobile before any request is made.
                if (isNullOrEmpty(phoneNum)) {
                    ToastUtils.showShort("手机号不能为空")
                    return
                } else if (!verifyMobile(phoneNum)) {
                    ToastUtils.showShort("请输入正确的手机号！")
                    return
                }
                val remainTime = SceneAdSdk.getNextSmsRemainderTime()
                // Any positive remaining time from the SDK blocks a new request; for example, 12
                // shows a toast asking to retry after 12 seconds.
                if (remainTime > 0) {
                    ToastUtils.showShort("请在" + remainTime + "秒后重新获取")
                    return
                }
                // The button is made unclickable before the request is sent, so further taps are
                // ignored while it is pending.
                activity.mDataBinding.tvGetVerifyCode.isClickable = false
                SceneAdSdk.getSmsCode(phoneNum, ListenerDispatcher(activity))
                // remainTime is at most 0 here, so the countdown lasts (60 - remainTime) seconds;
                // with 0 that is 60 * 1000 = 60000 ms.
                activity.apply { countDownTimer = SmsCountDownTimer((60 - remainTime) * 1000,
                    this)
                countDownTimer!!.start()
                }

            }
        }
    }

}
