/*
 * Runs a callback once after the given delay, and its one-second ticks do nothing.
 */
package com.garsafen.chat.ui

import android.os.CountDownTimer

class WaitTimeCountDownTimer(
    milliseconds: Long,
    private val finish: () -> Unit
) : CountDownTimer(milliseconds, 1000L) {

    override fun onFinish() = finish.invoke()

    override fun onTick(millisUntilFinished: Long) {
    }
}
