/*
 * Feeds a collect-list request into LiveData: success posts the list, which may itself be null,
 * and any error posts null, so observers see a failure as null.
 */
package com.garsafen.chat.ui.collect

import androidx.lifecycle.MutableLiveData

import com.garsafen.chat.bean.CollectBean
import com.garsafen.network.callback.HttpCallBack
import com.garsafen.network.exception.HttpResponseException

class CollectListCallback(private val data: MutableLiveData<List<CollectBean>>): HttpCallBack<List<CollectBean>>() {
    override fun onSuccess(t: List<CollectBean>?) {
        data.postValue(t)
    }

    override fun onError(e: HttpResponseException) {
        data.postValue(null)
    }
}
