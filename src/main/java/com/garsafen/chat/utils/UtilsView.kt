/*
 * Builds a one-second-interval Android CountDownTimer, starts it at once and returns it so the
 * caller can keep or cancel it.
 */
package com.garsafen.chat.utils

import android.os.CountDownTimer
import com.garsafen.base.utils.logD

/**
 * 启动倒计时，每秒回调剩余毫秒数，结束时回调 0
 */

fun getCountDownTimer(time: Long, longTime: (Long) -> Unit): CountDownTimer? {
    val countDownTimer: CountDownTimer by lazy {
        object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                logD("时间数据：t=$millisUntilFinished")
                longTime(millisUntilFinished)
            }

            override fun onFinish() {
                // onFinish gets no time value, so 0 marks the end.
                longTime(0)
            }
        }
    }
    countDownTimer.start()
    return countDownTimer
}
