package com.garsafen.chat.manager

import androidx.lifecycle.MutableLiveData
import com.garsafen.base.utils.MMKVUtil

/** The number of finished AI paintings the user has not seen yet (tab 3's badge). */
val aiPaintCompleteMsgMonitor = MutableLiveData<Int>()

/**
 * Counts the AI painting tasks still drawing (single pictures and four-in-one), kept in MMKV, so
 * the main screen polls for finished ones only while some are waiting.
 */
object AiPaintWaitTimesManager {
    private const val KEY_FOUR_IN_ONE = "key_ai_paint_wait_times"
    private const val KEY_SINGLE = "key_ai_paint_single_wait_times"

    fun addFourInOne() = setFourInOneNum(MMKVUtil.getInformation(KEY_FOUR_IN_ONE, 0) + 1)

    fun minusFourInOne() = setFourInOneNum(MMKVUtil.getInformation(KEY_FOUR_IN_ONE, 0) - 1)

    fun setFourInOneNum(num: Int) = MMKVUtil.setInformation(KEY_FOUR_IN_ONE, maxOf(num, 0))

    fun setSingleNum(num: Int) = MMKVUtil.setInformation(KEY_SINGLE, maxOf(num, 0))

    /** True while a painting task is waiting. */
    fun checkAiPaintWaitNum(): Boolean =
        MMKVUtil.getInformation(KEY_FOUR_IN_ONE, 0) + MMKVUtil.getInformation(KEY_SINGLE, 0) > 0
}
