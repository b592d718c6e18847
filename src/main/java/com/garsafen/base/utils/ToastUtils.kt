package com.garsafen.base.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * Toasts from any thread; they are shown on the main thread with the application context. A null or
 * empty text shows nothing.
 */
object ToastUtils {
    private val mainHandler = Handler(Looper.getMainLooper())

    fun showShort(text: String?) = show(ContextHolder.getApplication(), text, Toast.LENGTH_SHORT)

    fun showShort(@StringRes resId: Int) = showShort(ContextHolder.getApplication().getString(resId))

    fun showLong(text: String?) = show(ContextHolder.getApplication(), text, Toast.LENGTH_LONG)

    fun show(context: Context, text: String?, duration: Int) {
        if (text.isNullOrEmpty()) return
        val appContext = context.applicationContext
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(appContext, text, duration).show()
        } else {
            mainHandler.post { Toast.makeText(appContext, text, duration).show() }
        }
    }
}
