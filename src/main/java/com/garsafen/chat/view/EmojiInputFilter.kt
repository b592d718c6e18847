package com.garsafen.chat.view

import android.text.InputFilter
import android.text.Spanned

/** Drops emoji (surrogate pairs and symbol characters) typed into the chat input. */
class EmojiInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = StringBuilder()
        var i = start
        while (i < end) {
            val cp = Character.codePointAt(source, i)
            val type = Character.getType(cp)
            if (Character.charCount(cp) == 1 && type != Character.OTHER_SYMBOL.toInt() && type != Character.SURROGATE.toInt()) {
                kept.appendCodePoint(cp)
            }
            i += Character.charCount(cp)
        }
        return if (kept.length == end - start) null else kept
    }
}
