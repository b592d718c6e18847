/*
 * Calls the creator-detail endpoints directly through WZHttp instead of a model. Each call builds
 * the common parameter JSON, adds its own fields and posts it uncached. The two fetching calls
 * return a fresh LiveData at once and fill it later with postValue from the callback. The label
 * report discards both outcomes.
 */
package com.garsafen.chat.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garsafen.base.const_.AppUrlKt
import com.garsafen.base.const_.JsonUtils
import com.garsafen.base.model.BaseModel
import com.garsafen.base.viewmodel.BaseViewModel
import com.garsafen.chat.bean.DetailBean
import com.garsafen.network.WZHttp
import com.garsafen.network.cache.model.CacheMode
import com.garsafen.network.callback.HttpCallBack
import com.garsafen.network.exception.HttpResponseException

/** Creator detail: the template form (cat/detail), batch creation and the custom label report. */
class CreatorDetailViewModel : BaseViewModel<BaseModel>() {

    /** null on error. */
    fun getCategoryDetail(id: Int): MutableLiveData<DetailBean?> {
        // A new LiveData per call, so each caller observes only the answer to its own request.
        val data = MutableLiveData<DetailBean?>()
        val json = JsonUtils.getCommonParamJSONObject()
        json.put("id", id)
        WZHttp.post(AppUrlKt.HTTP_CATEGORY_DETAIL_URL).upJson(json.toString())
            .cacheMode(CacheMode.NO_CACHE).execute(object : HttpCallBack<DetailBean>() {
                override fun onSuccess(t: DetailBean?) {
                    data.postValue(t)
                }

                override fun onError(e: HttpResponseException) {
                    data.postValue(null)
                }
            })
        return data
    }

    /** chat/role/send/batch: an empty answer means the batch was accepted, else the error message. */
    fun createBatchContent(
        id: Int,
        question: String?,
        role: String?,
        sessionId: String? = null,
        count: Int = 1
    ): MutableLiveData<String?> {
        val data = MutableLiveData<String?>()
        val json = JsonUtils.getCommonParamJSONObject()
        json.put("id", id)
        json.put("question", question.orEmpty())
        json.put("role", role)
        // session_id is left out entirely when it is null or empty, so the server never receives a
        // blank id.
        if (!sessionId.isNullOrEmpty()) json.put("session_id", sessionId)
        json.put("count", count)
        WZHttp.post(AppUrlKt.HTTP_CREATE_BATCH).upJson(json.toString())
            .cacheMode(CacheMode.NO_CACHE).execute(object : HttpCallBack<Any>() {
                override fun onSuccess(t: Any?) {
                    // An empty string marks success, which lets observers tell it apart from an
                    // error text. A failure whose exception has no message posts the fixed retry
                    // text instead.
                    data.postValue("")
                }

                override fun onError(e: HttpResponseException) {
                    data.postValue(e.message ?: "生成出错啦，请重新生成！")
                }
            })
        return data
    }

    /** Reports the user's own labels typed into custom rows. */
    fun getCommonLabelReport(id: Int, labels: String) {
        val json = JsonUtils.getCommonParamJSONObject()
        json.put("id", id)
        json.put("labels", labels)
        WZHttp.post(AppUrlKt.HTTP_COMMON_LABEL_REPORT).upJson(json.toString())
            .cacheMode(CacheMode.NO_CACHE).execute(object : HttpCallBack<Any>() {
                // Both callbacks are empty, so the report's outcome reaches no caller and a
                // failure is not retried.
                override fun onSuccess(t: Any?) {}
                override fun onError(e: HttpResponseException) {}
            })
    }
}
