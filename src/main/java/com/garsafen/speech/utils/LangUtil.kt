package com.garsafen.speech.utils

/** Tells the language of a text by its script, for the voice to read it with. */
object LangUtil {
    fun isJapanese(text: String?): Boolean =
        text?.any { Character.UnicodeBlock.of(it).let { b -> b == Character.UnicodeBlock.HIRAGANA || b == Character.UnicodeBlock.KATAKANA } } == true

    fun isKorean(text: String?): Boolean =
        text?.any { Character.UnicodeBlock.of(it) == Character.UnicodeBlock.HANGUL_SYLLABLES } == true

    fun isChinese(text: String?): Boolean =
        !isJapanese(text) && text?.any { Character.UnicodeScript.of(it.code) == Character.UnicodeScript.HAN } == true
}
