package com.garsafen.chat.manager

import com.garsafen.base.utils.MMKVUtil

/**
 * The subscribe page's limited-time offer runs once per install: its start is kept, so leaving and
 * coming back goes on from where it stood instead of starting over.
 */
object SubscribeCountdownManager {
    private const val KEY_START = "key_mm_subscribe_countdown_start"

    /** Seconds gone since the offer's countdown first started (0 before it has). */
    val currentCountdownTimeSecond: Int
        get() {
            val start = MMKVUtil.getInformation(KEY_START, 0L)
            return if (start <= 0L) 0 else ((System.currentTimeMillis() - start) / 1000).toInt()
        }

    /** Starts the countdown on first call and answers the seconds left of [maxTime] (never below 0). */
    fun getCountdownTimeMaxTime(maxTime: Long): Int {
        if (maxTime <= 0) return 0
        if (MMKVUtil.getInformation(KEY_START, 0L) <= 0L) {
            MMKVUtil.setInformation(KEY_START, System.currentTimeMillis())
        }
        return (maxTime - currentCountdownTimeSecond).coerceAtLeast(0).toInt()
    }
}
