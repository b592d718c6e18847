package com.garsafen.chat.ui.course

import androidx.lifecycle.MutableLiveData
import com.garsafen.chat.bean.CourseBean
import com.garsafen.network.callback.HttpCallBack
import com.garsafen.network.exception.HttpResponseException

/**
 * Null is posted on error and for an OK answer without data (onCompleteOk, which comes instead of
 * onSuccess), so observers must treat null as no course list.
 */
class CourseListCallback(private val data: MutableLiveData<List<CourseBean>?>) : HttpCallBack<List<CourseBean>>() {
    override fun onError(e: HttpResponseException) {
        data.postValue(null)
    }

    override fun onSuccess(value: List<CourseBean>?) {
        data.postValue(value)
    }

    override fun onCompleteOk() {
        super.onCompleteOk()
        data.postValue(null)
    }
}
