/*
 * Shows the agreement text with its two bracketed titles turned into links to web pages, and turns
 * off closing by back or by a tap outside. initView rewrites the description through
 * descriptionWithLinks. It wires agree to dismiss and then run onAgree, and decline to dismiss and
 * then finish the host activity. Each link's URL is read from MMKV when the view is built, and
 * falls back to an AppUrlKt default when the stored value is empty.
 */
package com.garsafen.chat.dialog

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.garsafen.base.const_.AppUrlKt
import com.garsafen.base.dialog.AbstractFragmentDialog
import com.garsafen.base.utils.MMKVUtil
import com.garsafen.chat.R
import com.garsafen.chat.databinding.DialogUserAgreementBinding
import com.garsafen.chat.ui.WebViewActivity

/**
 * The first run's user agreement and privacy policy; neither back nor a tap outside closes it.
 * Agreeing runs onAgree; declining closes the screen, and with it the app.
 */
class UserAgreementDialog : AbstractFragmentDialog<DialogUserAgreementBinding>(false, false) {
    companion object {
        fun show(activity: FragmentActivity?, onAgree: () -> Unit) {
            activity?.let {
                if (!it.isFinishing) {
                    val dialog = UserAgreementDialog()
                    dialog.onAgree = onAgree
                    dialog.show(it.supportFragmentManager, "userAgreementDialog")
                }
            }
        }
    }

    var onAgree: () -> Unit = {}

    override val isUseDataBinding: Boolean = true
    override val layoutId: Int = R.layout.dialog_user_agreement

    override fun initView() {
        isCancelable = false
        mDataBinding?.let {
            it.tvDescription.text = descriptionWithLinks(it.tvDescription.text.toString())
            // Without LinkMovementMethod the TextView never passes taps to the ClickableSpans.
            it.tvDescription.movementMethod = LinkMovementMethod.getInstance()
            it.tvOkBtn.setOnClickListener {
                disMissDialog()
                onAgree()
            }
            it.tvCancelBtn.setOnClickListener {
                disMissDialog()
                activity?.finish()
            }
        }
    }

    /** 《用户协议》 and 《隐私政策》 open their pages (the config's links, else the defaults). */
    private fun descriptionWithLinks(text: String): CharSequence {
        // The layout's text is read as a plain String, so any styling it had is dropped before the
        // links are added.
        val builder = SpannableStringBuilder(text)
        link(builder, "《用户协议》", "用户协议",
            MMKVUtil.getInformation("key_mm_kv_user_agreement", "").ifEmpty { AppUrlKt.HTTP_USER_AGREEMENT })
        link(builder, "《隐私政策》", "隐私政策",
            MMKVUtil.getInformation("key_mm_kv_privacy_agreement", "").ifEmpty { AppUrlKt.HTTP_PRIVACY_AGREEMENT })
        return builder
    }

    private fun link(builder: SpannableStringBuilder, word: String, title: String, url: String) {
        // Only the first occurrence is linked. For example, in "请阅读《用户协议》" the span covers indexes
        // 3 to 9, the six characters of the title with both brackets.
        val start = builder.indexOf(word)
        // A text without the word simply gets no link for it, and no error is raised.
        if (start < 0) return
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = WebViewActivity.start(activity, title, url)
        }, start, start + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
