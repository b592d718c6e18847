/*
 * Screen for signing in with an account and password, opened through start(). The sign-in logic
 * sits in the listeners it attaches, each given this activity: one on the agreement checkbox and
 * one on the submit button.
 */
package com.garsafen.chat

import android.content.Context
import android.content.Intent
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.base.BaseActivity
import com.garsafen.chat.databinding.ActivityAccountLoginBinding
import com.garsafen.chat.viewmodel.UserInfoViewModel
import unnamed.SwitchCheckedListener

/** Account and password sign-in of the Huawei channel ("64"); the checks are AccountLoginClickListener's. */
class AccountLoginActivity : BaseActivity<ActivityAccountLoginBinding, UserInfoViewModel>() {

    companion object {
        /**
         * A null context makes start do nothing.
         */
        fun start(context: Context?) {
            context?.startActivity(Intent(context, AccountLoginActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        // The dark status-bar font is set as a side effect of supplying the layout id.
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        return R.layout.activity_account_login
    }

    override fun initView() {
        mDataBinding.titleBar.setTitle("账号登录")
        mDataBinding.titleBar.setTitleBarBackgroundColor(R.color.setting_status_bar)
        mDataBinding.titleBar.setTitleTextColor(R.color.theme_font_color)
        // The submit button starts disabled at 40% opacity, so it is faded as well as inert.
        mDataBinding.tvBtn.alpha = 0.4f
        mDataBinding.tvBtn.isEnabled = false
        mDataBinding.ckAgreement.setOnCheckedChangeListener(SwitchCheckedListener(this))
        // The listener receives this activity together with the code 0.
        mDataBinding.tvBtn.setOnClickListener(AccountLoginClickListener(this, 0))
    }
}
