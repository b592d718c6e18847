/*
 * Relays chat tip strings into the LiveData it was given; both a null success body and any error
 * arrive as null.
 */
package com.garsafen.chat.model

import androidx.lifecycle.MutableLiveData
import com.garsafen.network.callback.HttpCallBack
import com.garsafen.network.exception.HttpResponseException

class ChatTipsCallback(private val data: MutableLiveData<List<String>?>) :
    HttpCallBack<List<String>>() {
    override fun onSuccess(bean: List<String>?) {
        data.postValue(bean)
    }

    override fun onError(e: HttpResponseException) {
        data.postValue(null)
    }
}
