/*
 * Calls the fragment's startProgressCheck every countDownInterval ms, and because the duration is
 * Long.MAX_VALUE it keeps running until cancelled.
 */
package com.garsafen.chat.ui.aipaint

import android.os.CountDownTimer

/**
 * 定时任务进度拉取
 */
class ProgressCheckTimer(
    val fragment: AiPaintMyWorksFragment,
    countDownInterval: Long
) : CountDownTimer(Long.MAX_VALUE, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
        fragment.startProgressCheck()
    }

    override fun onFinish() {
    }
}
