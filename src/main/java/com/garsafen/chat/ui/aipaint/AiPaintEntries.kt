package com.garsafen.chat.ui.aipaint

import android.content.Context
import com.garsafen.chat.ui.integral.AiPaintIntegralCenterActivity

/** The points balance opens the integral center, where points are bought. */
object AiPaintPayActivity {
    fun start(context: Context?) = AiPaintIntegralCenterActivity.start(context)
}

/** A finished painting is shown in My Works (its single-image tab), where it can be opened. */
object AiPaintResultActivity {
    fun start(context: Context?, workId: Long) = AiPaintMyWorksActivity.start(context, 1)
}
