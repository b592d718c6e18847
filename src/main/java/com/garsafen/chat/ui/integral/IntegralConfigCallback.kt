/*
 * Passes the points-config HTTP reply into LiveData. A success posts the bean, which may itself be
 * null, and an error posts null, so observers cannot tell a failure from an empty reply.
 */
package com.garsafen.chat.ui.integral

import androidx.lifecycle.MutableLiveData
import com.garsafen.chat.bean.AiPaintIntegralBean
import com.garsafen.network.callback.HttpCallBack
import com.garsafen.network.exception.HttpResponseException

class IntegralConfigCallback(val liveData: MutableLiveData<AiPaintIntegralBean?>) : HttpCallBack<AiPaintIntegralBean>() {

    override fun onError(e: HttpResponseException) {
        liveData.postValue(null)
    }

    override fun onSuccess(bean: AiPaintIntegralBean?) {
        liveData.postValue(bean)

    }
}
