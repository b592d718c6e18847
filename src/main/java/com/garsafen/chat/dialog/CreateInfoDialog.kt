/*
 * Shows an information dialog whose description is coloured in three parts, split by position and
 * by the first "信" character. The static show helper stores the text and displays the dialog only
 * for a live, non-finishing activity. initView builds the coloured text and attaches one listener
 * type to the close and confirm buttons.
 */
package com.garsafen.chat.dialog

import android.graphics.Color
import android.text.Spanned
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.FragmentActivity
import com.garsafen.base.dialog.AbstractFragmentDialog
import com.garsafen.chat.R
import com.garsafen.chat.databinding.DialogCreateInfoBinding
import unnamed.CreateInfoClickListener

class CreateInfoDialog: AbstractFragmentDialog<DialogCreateInfoBinding>(false, false) {

    /**
     * Empty until show assigns it. With empty text, no span is applied and the description is left
     * blank.
     */
    private var text: String = ""
    private val layoutRes = R.layout.dialog_create_info
    override val isUseDataBinding: Boolean = true
    override val layoutId: Int
        get() = layoutRes

    override fun initView() {
        // 前5个字符和“信”之后为深色，中间部分高亮
        val pos  = text.indexOf("信")
        val span =  SpannableString(text)
        // Texts shorter than five characters get no colour spans at all.
        if (text.length >= 5) {
            span.setSpan(ForegroundColorSpan(Color.parseColor("#22293D")),0,5,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Example: "abcdeXYZ信ok" gives pos 8, so range 0–5 is dark, 5–8 is highlighted and 8–11 is
        // dark. If "信" is missing or falls inside the first five characters, only the first five
        // are coloured.
        if (pos >= 5) {
            span.setSpan(ForegroundColorSpan(0xFFFF525D.toInt()),5,pos,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            span.setSpan(ForegroundColorSpan(Color.parseColor("#22293D")),pos,text.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        mDataBinding?.dialogDes?.text = span
        // Index 0 marks the close button and index 1 the confirm button.
        mDataBinding?.dialogCloaseBtn?.setOnClickListener(CreateInfoClickListener(this, 0))
        mDataBinding?.tvSure?.setOnClickListener(CreateInfoClickListener(this, 1))
    }


    companion object{
        fun show(activity: FragmentActivity?,des: String) {
            if (activity != null && !activity.isFinishing) {
                val dialog = CreateInfoDialog()
                dialog.text = des
                dialog.show(activity.supportFragmentManager, "CreateInfoDialog")
            }
        }
    }

}
