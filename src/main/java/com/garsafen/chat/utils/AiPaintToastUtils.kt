package com.garsafen.chat.utils

import android.content.Context
import android.widget.Toast
import com.garsafen.base.utils.ContextHolder

/** The paint screens' toasts (short by default). */
object AiPaintToastUtils {
    @JvmStatic
    fun showShort(text: CharSequence?) {
        show(ContextHolder.getApplication(), text, Toast.LENGTH_SHORT)
    }

    @JvmStatic
    fun show(context: Context?, text: CharSequence?, duration: Int) {
        if (context == null || text.isNullOrEmpty()) return
        Toast.makeText(context, text, duration).show()
    }
}
