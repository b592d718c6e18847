package com.garsafen.chat.ui.course

import androidx.lifecycle.MutableLiveData
import com.garsafen.network.callback.HttpCallBack
import com.garsafen.network.exception.HttpResponseException

/**
 * Observers get null on error, and the received list again once the call completes, so null
 * must be read as "no list".
 */
class CourseCategoryListCallback(private val data: MutableLiveData<List<String>?>) : HttpCallBack<List<String>>() {
    private var received: List<String>? = null
    override fun onError(e: HttpResponseException) {
        data.postValue(null)
    }

    override fun onSuccess(value: List<String>?) {
        received = value
        data.postValue(value)
    }

    override fun onCompleteOk() {
        super.onCompleteOk()
        data.postValue(received)
    }
}
