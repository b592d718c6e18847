package com.garsafen.chat.manager

import androidx.lifecycle.MutableLiveData

private val aiPaintCompleteOpenMonitor = MutableLiveData<Long>()

/** A finished painting to open from the paint tab: -1 a four-in-one job, else the work's id. */
fun getAiPaintCompleteMsgMonitor(): MutableLiveData<Long> = aiPaintCompleteOpenMonitor
