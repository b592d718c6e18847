/*
 * Screen for binding a phone number. The bind button and the get-code button share
 * BindPhoneClickListener, told apart by the codes 0 and 1. countDownTimer is a public, nullable
 * field that other code may set, and onDestroy stops whatever timer it holds.
 */
package com.garsafen.chat

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.base.BaseActivity
import com.garsafen.chat.databinding.ActivityBindPhoneBinding
import com.garsafen.chat.viewmodel.UserInfoViewModel
import unnamed.BindPhoneClickListener

/** Binds a phone to the user by SMS code (the user info page's bind-phone row). */
class BindPhoneActivity : BaseActivity<ActivityBindPhoneBinding, UserInfoViewModel>() {

    companion object {
        fun start(context: Context?) {
            context?.startActivity(Intent(context, BindPhoneActivity::class.java))
        }
    }

    /**
     * The field is null until some code stores a timer in it.
     */
    var countDownTimer: CountDownTimer? = null

    override fun getLayoutId(): Int {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        return R.layout.activity_bind_phone
    }

    override fun initView() {
        mDataBinding.titleBar.setTitle("绑定手机号")
        mDataBinding.titleBar.setTitleBarBackgroundColor(R.color.setting_status_bar)
        mDataBinding.titleBar.setTitleTextColor(R.color.theme_font_color)
        mDataBinding.tvBtn.setOnClickListener(BindPhoneClickListener(this, 0))
        // Code 1 marks the get-code button, and code 0 on the line above marks the bind button.
        mDataBinding.tvGetVerifyCode.setOnClickListener(BindPhoneClickListener(this, 1))
    }

    override fun onDestroy() {
        super.onDestroy()
        // A CountDownTimer keeps ticking after the screen is gone. Cancelling it stops ticks that
        // would write to this screen's views, and setting the field to null lets the timer be
        // collected.
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
