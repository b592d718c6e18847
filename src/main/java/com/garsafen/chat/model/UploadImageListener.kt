/*
 * Turns the outcome of a file upload into an UploadFileResultBean posted to the LiveData it was
 * given. A blank or null response body and any upload error both post an empty bean, not null.
 */
package com.garsafen.chat.model

import androidx.lifecycle.MutableLiveData
import com.garsafen.base.utils.GsonUtil
import com.garsafen.base.utils.logD
import com.garsafen.chat.bean.UploadFileResultBean
import com.garsafen.network.Response
import com.garsafen.network.error.ResponseError

class UploadImageListener(private val data: MutableLiveData<UploadFileResultBean?>) :
    Response.FileUploadListener {
    override fun onError(e: ResponseError?) {
        logD("onError : ")
        // An empty bean rather than null is posted, so observers must inspect its fields to detect
        // failure.
        data.postValue(UploadFileResultBean())
    }

    override fun onSuccess(text: String?) {
        if (text.isNullOrBlank()) {
            data.postValue(UploadFileResultBean())
        } else {
            // Gson parses the raw text; malformed JSON throws from onSuccess, and no bean is
            // posted.
            val resultBean = GsonUtil.gson.fromJson(text, UploadFileResultBean::class.java)
            data.postValue(resultBean)
        }
    }
}
