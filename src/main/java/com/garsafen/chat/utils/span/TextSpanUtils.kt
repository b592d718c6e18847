package com.garsafen.chat.utils.span

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan

/** Styled texts of the integral center's product items. */
object TextSpanUtils {
    /** "100积分" followed by the free points note, e.g. "100积分+送20积分". */
    fun integralJoinFreeIntegral(score: Int, freeScoreDescription: String?): CharSequence =
        if (freeScoreDescription.isNullOrEmpty()) "${score}积分" else "${score}积分+$freeScoreDescription"

    /** "共120积分" with the word parts at [unitSizeSp]. */
    fun totalScore(totalScore: Int, unitSizeSp: Int): CharSequence {
        val text = SpannableString("共${totalScore}积分")
        text.setSpan(AbsoluteSizeSpan(unitSizeSp, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(AbsoluteSizeSpan(unitSizeSp, true), text.length - 2, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }
}
