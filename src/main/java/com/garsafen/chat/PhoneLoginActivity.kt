/*
 * Runs a phone-number login screen where the agreement line carries two clickable spans that open
 * web pages, and the submit button stays dimmed and disabled until the agreement box is checked. A
 * clear icon tracks whether the phone field has text. Taps on the submit button and the get-code
 * label go to PhoneLoginClickListener with indices 0 and 2. VerifyCodeTimer counts down on the
 * get-code label and copies the remaining seconds into the companion field residueTimeTest, which
 * all instances share. The countDownTimer field is cancelled in onDestroy so no tick reaches a
 * destroyed screen.
 */
package com.garsafen.chat

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.text.Editable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.base.BaseActivity
import com.garsafen.base.utils.MMKVUtil
import com.garsafen.base.utils.isNullOrEmpty
import com.garsafen.chat.databinding.ActivityPhoneLoginBinding
import com.garsafen.chat.ui.WebViewActivity
import com.garsafen.chat.viewmodel.UserInfoViewModel

class PhoneLoginActivity : BaseActivity<ActivityPhoneLoginBinding, UserInfoViewModel>() {

    override fun getLayoutId(): Int {
        ImmersionBar.with(this)
            .statusBarDarkFont(true).init()
        return R.layout.activity_phone_login
    }
    companion object {
        // seconds left on the verification code countdown
        var residueTimeTest = 0L

        /**
         * A null context makes this a no-op; the explicit intent carries no extras.
         */
        fun start(context: Context?) {
            context?.apply {
                val intent = Intent(context, PhoneLoginActivity::class.java)
                context.startActivity(intent)
            }
        }
    }
    /**
     * Holds the running code timer so onDestroy can cancel it; it stays null until a timer is
     * assigned.
     */
    var countDownTimer: CountDownTimer? = null

    override fun initView() {
        mDataBinding.titleBar.setTitle("")
        mDataBinding.titleBar.setTitleBarBackgroundColor(R.color.setting_status_bar)
        mDataBinding.titleBar.setTitleTextColor(R.color.theme_font_color)

        //协议文本
        val agreement = "已阅读并同意《用户协议》《隐私政策》"
        val mSpailable = SpannableString(agreement)

        // The prefix before the first bracket is 6 characters and each bracketed title is 6
        // characters, so start1 is 6 and start2 is 12, giving spans [6,12) and [12,18).
        val start1 = agreement.indexOf("《用户协议》")
        val start2 = agreement.indexOf("《隐私政策》")

        mSpailable.setSpan(UserAgreementSpan(this), start1, start1 + "《用户协议》".length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        mSpailable.setSpan(PrivacyAgreementSpan(this), start2, start2 + "《隐私政策》".length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)

        mDataBinding.tvAgreement.text = mSpailable
        // Without LinkMovementMethod the TextView does not pass taps on to ClickableSpan.onClick.
        mDataBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()

        // This initial state must match an unchecked box, because the listener below only runs
        // when the checked state changes.
        mDataBinding.tvBtn.alpha = 0.4f
        mDataBinding.tvBtn.isEnabled = false

        mDataBinding.ckAgreement.setOnCheckedChangeListener { _, _ ->
            if (mDataBinding.ckAgreement.isChecked) {
                mDataBinding.tvBtn.alpha = 1f
                mDataBinding.tvBtn.isEnabled = true
            } else {
                mDataBinding.tvBtn.alpha = 0.4f
                mDataBinding.tvBtn.isEnabled = false
            }
        }

        mDataBinding.tvBtn.setOnClickListener(PhoneLoginClickListener(this, 0))

        mDataBinding.ivClean.visibility = View.GONE

        mDataBinding.ivClean.setOnClickListener {
            mDataBinding.etPhone.setText("")
        }

        mDataBinding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // A null Editable leaves the clear icon as it was.
            override fun afterTextChanged(e: Editable?) {
                if (e != null) {
                    if (e.isNotEmpty()) {
                        mDataBinding.ivClean.visibility = View.VISIBLE
                    } else {
                        mDataBinding.ivClean.visibility = View.GONE
                    }

                }
            }

        })
        mDataBinding.tvGetVerifyCode.setOnClickListener(PhoneLoginClickListener(this, 2))
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Ticks every 1000 ms. For example, millisUntilFinished 59400 shows "59s" and stores 59 in
     * residueTimeTest, because integer division truncates.
     */
    class VerifyCodeTimer(
        millisInFuture: Long,
        val activity: PhoneLoginActivity
    ) : CountDownTimer(millisInFuture, 1000) {
        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            activity.mDataBinding.tvGetVerifyCode.text = "${millisUntilFinished / 1000}s"
            residueTimeTest = millisUntilFinished / 1000
        }

        /**
         * Restores the label, makes it clickable again and resets the shared remaining-seconds
         * value to 0.
         */
        override fun onFinish() {
            activity.mDataBinding.tvGetVerifyCode.text = "获取验证码"
            activity.mDataBinding.tvGetVerifyCode.isClickable = true
            residueTimeTest = 0L
        }

    }

    /**
     * Opens the user agreement page using the URL stored in MMKV under key_mm_kv_user_agreement.
     * If that value is null or empty, the built-in address is used instead.
     */
    class UserAgreementSpan(val activity: PhoneLoginActivity) : ClickableSpan() {
        override fun onClick(widget: View) {
            var agreement =
                MMKVUtil.getInformation("key_mm_kv_user_agreement", "")
            if (agreement.isNullOrEmpty()) {
                agreement = "https://agreement.example/agreement?type=2&prdId=YOUR_PRODUCT_ID&channel=62"
            }
            WebViewActivity.start(activity, title = "用户协议", url = agreement!!)
            // A transparent highlight removes the background the TextView leaves on a tapped span.
            activity.mDataBinding.tvAgreement.highlightColor = Color.TRANSPARENT
        }

        /**
         * Draws the link in bold with the agreement colour and no underline.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = activity.resources.getColor(R.color.bind_phone_agreement_color)
            ds.isFakeBoldText = true
            ds.isUnderlineText = false
        }
    }

    /**
     * Same flow as UserAgreementSpan, but it reads key_mm_kv_privacy_agreement and falls back to
     * the type=1 address.
     */
    class PrivacyAgreementSpan(val activity: PhoneLoginActivity) : ClickableSpan() {
        override fun onClick(widget: View) {
            var agreement =
                MMKVUtil.getInformation("key_mm_kv_privacy_agreement", "")
            if (agreement.isNullOrEmpty()) {
                agreement = "https://agreement.example/agreement?type=1&prdId=YOUR_PRODUCT_ID&channel=62"
            }
            WebViewActivity.start(activity, title = "隐私政策", url = agreement!!)
            activity.mDataBinding.tvAgreement.highlightColor = Color.TRANSPARENT
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = activity.resources.getColor(R.color.bind_phone_agreement_color)
            ds.isFakeBoldText = true
            ds.isUnderlineText = false
        }
    }
}
