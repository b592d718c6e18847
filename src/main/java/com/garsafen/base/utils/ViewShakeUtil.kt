package com.garsafen.base.utils

private val lastClickTimes = HashMap<Int, Long>()

/**
 * True when the view with this id was clicked less than intervalMillis ago (a shake to ignore);
 * otherwise records this click and answers false.
 */
fun checkAntiShake(viewId: Int, intervalMillis: Long = 500L): Boolean {
    val now = System.currentTimeMillis()
    synchronized(lastClickTimes) {
        val last = lastClickTimes[viewId]
        if (last != null && now - last < intervalMillis) return true
        lastClickTimes[viewId] = now
    }
    return false
}

fun Int.checkAntiShake(): Boolean = checkAntiShake(this, 500L)
