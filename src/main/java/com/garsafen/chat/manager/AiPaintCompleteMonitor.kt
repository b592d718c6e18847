package com.garsafen.chat.manager

import androidx.lifecycle.MutableLiveData

private val aiPaintCompleteOpenMonitor = MutableLiveData<Long>()

/** A painting page to open from the paint tab: -1 the four-in-one page, else the id of the work whose result to show. */
fun getAiPaintCompleteMsgMonitor(): MutableLiveData<Long> = aiPaintCompleteOpenMonitor
