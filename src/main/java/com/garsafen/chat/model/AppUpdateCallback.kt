/*
 * Posts a successful app-update response into the LiveData it was given; a null body or an error
 * leaves the LiveData unchanged.
 */
package com.garsafen.chat.model

import androidx.lifecycle.MutableLiveData
import com.garsafen.chat.bean.AppUpdateBean
import com.garsafen.network.callback.HttpCallBack
import com.garsafen.network.exception.HttpResponseException

class AppUpdateCallback(private val data: MutableLiveData<AppUpdateBean>) :
    HttpCallBack<AppUpdateBean>() {
    override fun onSuccess(bean: AppUpdateBean?) {
        // Observers get no signal at all when the body is null.
        if (bean == null) return
        data.postValue(bean)
    }

    override fun onError(e: HttpResponseException) {}
}
