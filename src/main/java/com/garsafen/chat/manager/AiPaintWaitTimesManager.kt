package com.garsafen.chat.manager

import androidx.lifecycle.MutableLiveData

/** Number of finished paintings not yet seen (img/notice). */
val aiPaintCompleteMsgMonitor = MutableLiveData<Int>()

/** Paintings still being drawn, to know whether the completed count must be polled. */
object AiPaintWaitTimesManager {
    private var fourInOneNum = 0
    private var singleNum = 0

    fun addFourInOne() {
        fourInOneNum++
    }

    fun minusFourInOne() {
        if (fourInOneNum > 0) fourInOneNum--
    }

    fun setFourInOneNum(num: Int) {
        fourInOneNum = num
    }

    fun setSingleNum(num: Int) {
        singleNum = num
    }

    fun checkAiPaintWaitNum(): Boolean = fourInOneNum + singleNum > 0
}
