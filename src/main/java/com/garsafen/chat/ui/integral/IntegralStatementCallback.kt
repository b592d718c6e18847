/*
 * Passes the points-statement HTTP reply into LiveData. A success posts the list, possibly null,
 * and an error posts null. Observers therefore see null for both a failure and a missing body.
 */
package com.garsafen.chat.ui.integral

import androidx.lifecycle.MutableLiveData
import com.garsafen.chat.bean.IntegralStatementBean
import com.garsafen.network.callback.HttpCallBack
import com.garsafen.network.exception.HttpResponseException

class IntegralStatementCallback(val liveData: MutableLiveData<List<IntegralStatementBean>?>) : HttpCallBack<List<IntegralStatementBean>>() {

    override fun onError(e: HttpResponseException) {
        liveData.postValue(null)
    }

    override fun onSuccess(list: List<IntegralStatementBean>?) {
        liveData.postValue(list)

    }
}
