package com.garsafen.chat.dialog

import android.content.Context
import com.garsafen.chat.R
import com.lxj.xpopup.core.BubbleHorizontalAttachPopupView

/** The explanation bubble shown beside a tapped title (ChatClickListener2.BUBBLE_CLICK). */
class CustomHorizontalBubbleAttachPopup(context: Context) : BubbleHorizontalAttachPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.custom_horizontal_bubble_attach_popup
}
