/*
 * Handles the two buttons of the phone binding screen, chosen by mode: mode 0 checks the agreement
 * box, phone number and SMS code from the activity's data binding, then sends an SMS-code login
 * through SceneAdSdk. Any other mode checks the number and requests a new code. Each failed check
 * shows a short toast and stops there.
 */
package unnamed

import android.view.View
import com.garsafen.base.analysis.TrackUtil
import com.garsafen.base.utils.ContextHolder
import com.garsafen.base.utils.ToastUtils
import com.garsafen.base.utils.isNullOrEmpty
import com.garsafen.base.utils.logD
import com.garsafen.base.utils.verifyMobile
import com.garsafen.chat.ActionDispatchListener
import com.garsafen.chat.BindPhoneActivity
import com.garsafen.chat.VerifyCodeCountDownTimer
import com.garsafen.chat.databinding.ActivityBindPhoneBinding
import com.telmeno.core.adcore.core.SceneAdSdk

class BindPhoneClickListener(
    private val activity: BindPhoneActivity,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
            when (mode) {
                0 -> {
                    // The agreement checkbox is checked first, so an unchecked box blocks the
                    // login even when both fields are filled.
                    if (!(activity.mDataBinding as ActivityBindPhoneBinding).ckAgreement.isChecked) {
                        ToastUtils.showShort("请先查看并同意《用户协议》 《隐私政策》")
                    } else {
                        val phoneNum: String = (activity.mDataBinding as ActivityBindPhoneBinding).etPhone.text.toString()
                        if (phoneNum.isNullOrEmpty()) {
                            ToastUtils.showShort("手机号不能为空")
                        } else {
                            val smsCode: String = (activity.mDataBinding as ActivityBindPhoneBinding).etVerifyCode.text.toString()
                            if (smsCode.isNullOrEmpty()) {
                                ToastUtils.showShort("验证码不能为空")
                            } else {
                                // The tracking event and the login call happen only after both
                                // fields are non-empty. This path checks only for emptiness and
                                // does not run verifyMobile on the number.
                                TrackUtil.onEvent(ContextHolder.getApplication(), "qianyan_phone_number",
                                    "phone_number_button")
                                logD("phoneNum: $phoneNum")
                                SceneAdSdk.loginWithSmsCode(
                                    phoneNum,
                                    smsCode,
                                    ActionDispatchListener(phoneNum, activity)
                                )
                            }
                        }
                    }

                }
                else -> {
                    val phoneNum = (activity.mDataBinding as ActivityBindPhoneBinding).etPhone.text.toString()
                    if (phoneNum.isNullOrEmpty()) {
                        ToastUtils.showShort("手机号不能为空")
                    } else if (!verifyMobile(phoneNum)) {
                        ToastUtils.showShort("请输入正确的手机号！")
                    } else {
                        val time = SceneAdSdk.getNextSmsRemainderTime()
                        // A positive remaining time means no request is sent, and the toast tells
                        // the user how many seconds to wait.
                        if (time > 0) {
                            ToastUtils.showShort("请在" + time + "秒后重新获取")
                        } else {
                            (activity.mDataBinding as ActivityBindPhoneBinding).tvGetVerifyCode.isClickable = false
                            SceneAdSdk.getSmsCode(phoneNum, ListenerDispatcher(activity))
                            // This branch runs only when time is zero or less, so the countdown
                            // lasts at least 60 seconds; with time 0 it gets (60 - 0) * 1000 =
                            // 60000 ms.
                            activity.countDownTimer = VerifyCodeCountDownTimer(
                                ((60 - time) * 1000),
                                activity
                            )
                            activity.countDownTimer?.start()
                        }
                    }
                }
            }
    }
}
