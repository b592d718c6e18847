/*
 * Helpers for the soft keyboard and the clipboard. Keyboard visibility is judged from the window:
 * the gap between the root view's height and the bottom of the visible frame is compared with a
 * quarter of the root height. softKeyboardListener re-checks this on every global layout pass and
 * reports only changes.
 */
package com.garsafen.chat.extend

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.garsafen.base.utils.ToastUtils

/** The keyboard counts as shown while it covers more than a quarter of the window. */
private fun Activity.keyboardHeight(): Int {
    val decor = window.decorView
    val visible = Rect()
    decor.getWindowVisibleDisplayFrame(visible)
    // For example, a root height of 2400 px and a visible bottom of 1500 give 900, which is above
    // 600, so keyBoardIsShow answers true.
    return decor.rootView.height - visible.bottom
}

/**
 * The JVM name keeps this static function from clashing with the extension below, which compiles
 * to the same signature.
 */
@JvmName("keyBoardIsShowOf")
fun keyBoardIsShow(activity: Activity?): Boolean = activity.keyBoardIsShow()

fun Activity?.keyBoardIsShow(): Boolean {
    if (this == null) return false
    return keyboardHeight() > window.decorView.rootView.height / 4
}

/** Tells listener true when the soft keyboard comes up and false when it goes. */
fun Activity.softKeyboardListener(listener: (Boolean) -> Unit) {
    // Starting from the current state means a layout pass that changes nothing fires nothing.
    var shown = keyBoardIsShow()
    window.decorView.viewTreeObserver.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
        val now = keyBoardIsShow()
        if (now != shown) {
            shown = now
            listener(now)
        }
    })
}

@JvmName("hideKeyBoardOf")
fun hideKeyBoard(activity: Activity?, view: View?) = activity?.hideKeyBoard(view)

fun Activity.hideKeyBoard(view: View?) {
    // The token only identifies the window, so the focused view or the decor view stand in when no
    // view is given.
    val token = (view ?: currentFocus ?: window.decorView).windowToken
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(token, 0)
}

fun Activity.showKeyboard(view: View?) {
    view ?: return
    view.requestFocus()
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

fun cursorMoveToEnd(editText: EditText?) {
    editText?.setSelection(editText.text?.length ?: 0)
}

@JvmName("copyContentToClipBoardOf")
fun copyContentToClipBoard(context: Context?, content: String?) = context?.copyContentToClipBoard(content)

/** Copies content to the clipboard and says so. */
fun Context.copyContentToClipBoard(content: String?) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("content", content ?: ""))
    ToastUtils.showShort("复制成功")
}
