/*
 * Forwards the category search result into the LiveData it was given, so observers receive either
 * the parsed bean or null.
 */
package com.garsafen.chat.model

import androidx.lifecycle.MutableLiveData
import com.garsafen.chat.bean.TogetherBean
import com.garsafen.network.callback.HttpCallBack
import com.garsafen.network.exception.HttpResponseException

class CategorySearchAggCallback(private val data: MutableLiveData<TogetherBean?>) :
    HttpCallBack<TogetherBean>() {
    override fun onSuccess(bean: TogetherBean?) {
        data.postValue(bean)
    }

    override fun onError(e: HttpResponseException) {
        // An error posts null, so observers cannot tell a failure apart from a null success body.
        data.postValue(null)
    }
}
