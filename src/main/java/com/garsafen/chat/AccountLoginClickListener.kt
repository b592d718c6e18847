/*
 * Handles clicks on the account-login screen, one listener per button, with the constructor's type
 * value choosing what a click does. The login action checks the agreement box, then a non-empty
 * account field, then a non-empty password field, and stops at the first failure with a toast.
 * Only after all three pass does it record an analytics event, compare both fields with fixed
 * values, and start the login through UserInfoManage. The other two types each empty one input
 * field. Every view is reached by casting the activity's data binding to the login binding.
 */
package com.garsafen.chat

import android.view.View
import com.garsafen.base.analysis.TrackUtil
import com.garsafen.base.utils.ContextHolder
import com.garsafen.base.utils.logD
import com.garsafen.base.utils.isNullOrEmpty
import com.garsafen.base.utils.ToastUtils
import com.garsafen.chat.databinding.ActivityAccountLoginBinding
import com.garsafen.chat.login.UserInfoManage

class AccountLoginClickListener(
    val activity: AccountLoginActivity,
    // 0: login, 1: clear account, otherwise: clear password
    val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (this.type) {
            0 -> {
                if (!(activity.mDataBinding as ActivityAccountLoginBinding).ckAgreement.isChecked) {
                    ToastUtils.showShort("请先查看并同意《用户协议》 《隐私政策》")
                } else {
                    val phoneNum = (activity.mDataBinding as ActivityAccountLoginBinding).etPhone.text.toString()
                    if (isNullOrEmpty(phoneNum)) {
                        ToastUtils.showShort("账号不能为空")
                    } else {
                        val password = (activity.mDataBinding as ActivityAccountLoginBinding).etVerifyCode.text.toString()
                        if (isNullOrEmpty(password)) {
                            ToastUtils.showShort("密码不能为空")
                        } else {
                            TrackUtil.onEvent(
                                ContextHolder.getApplication(),
                                "qianyan_phone_number", "phone_number_button"
                            )
                            logD("phoneNum: " + phoneNum)
                            // The account is checked before the password, so a wrong account is
                            // reported even when the password is also wrong. Only an exact match
                            // on both fields reaches the login call.
                            if (phoneNum != "13000000000") {
                                ToastUtils.showShort("用户名错误")
                            } else if (password != "PLACEHOLDER_PASSWORD") {
                                ToastUtils.showShort("密码错误")
                            } else {
                                // The activity is wrapped in the callback object passed to the
                                // login call.
                                UserInfoManage.huaweiPrivacyLogin(`AccountLoginActivity$bindPhone$1`(activity))
                            }
                        }
                    }
                }
                return
            }
            1 -> {
                (activity.mDataBinding as ActivityAccountLoginBinding).etPhone.setText("")
                return
            }
            else -> {
                (activity.mDataBinding as ActivityAccountLoginBinding).etVerifyCode.setText("")
                return
            }
        }
    }
}
