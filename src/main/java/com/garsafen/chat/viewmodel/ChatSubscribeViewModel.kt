/*
 * Exposes subscription data and payment-intention tracing from ChatSubscribeModel. The data
 * LiveData is created once per view model, on first access, so every later reader shares that one
 * request's result.
 */
package com.garsafen.chat.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garsafen.base.viewmodel.BaseViewModel
import com.garsafen.chat.bean.SubscribeBean
import com.garsafen.chat.model.ChatSubscribeModel

class ChatSubscribeViewModel : BaseViewModel<ChatSubscribeModel>() {
    /** The live subscribe data, requested when first read. */
    val subscribeData: MutableLiveData<SubscribeBean?> by lazy { mModel.getSubscribeData() }

    fun tracePayIntention(intentionId: Int) = mModel.tracePayIntention(intentionId)
}
