/*
 * Network calls of the subscribe page. getSubscribeData and preLoadSubscribeData send the same
 * request, the common parameters without cache. The first delivers the answer through LiveData;
 * the second only stores it in MMKV for the page to read later. tracePayIntention reports one
 * payment step and ignores the answer.
 */
package com.garsafen.chat.model

import androidx.lifecycle.MutableLiveData
import com.garsafen.base.const_.AppUrlKt
import com.garsafen.base.const_.JsonUtils
import com.garsafen.base.model.BaseModel
import com.garsafen.base.utils.MMKVUtil
import com.garsafen.chat.bean.SubscribeBean
import com.garsafen.network.WZHttp
import com.garsafen.network.cache.model.CacheMode
import com.garsafen.network.callback.HttpCallBack
import com.garsafen.network.exception.HttpResponseException

class ChatSubscribeModel : BaseModel() {

    /** The subscribe page's data (pay/config); null when the request fails. */
    fun getSubscribeData(): MutableLiveData<SubscribeBean?> {
        val data = MutableLiveData<SubscribeBean?>()
        requestSubscribeData(object : HttpCallBack<SubscribeBean>() {
            // postValue lets the callback run on any thread; observers get null both for a failed
            // request and for an empty answer.
            override fun onSuccess(bean: SubscribeBean?) = data.postValue(bean)
            override fun onError(e: HttpResponseException) = data.postValue(null)
        })
        return data
    }

    /** Fetches the subscribe data ahead of the page and keeps it where the page reads its cache. */
    fun preLoadSubscribeData() {
        requestSubscribeData(object : HttpCallBack<SubscribeBean>() {
            override fun onSuccess(bean: SubscribeBean?) {
                // A failure or an empty answer leaves the earlier cached copy in place.
                if (bean != null) MMKVUtil.setInformation("cache_key_subscribe_data", bean)
            }

            override fun onError(e: HttpResponseException) {}
        })
    }

    /** Reports a step of the way to paying (common/track, intention id). */
    fun tracePayIntention(intentionId: Int) {
        val json = JsonUtils.getCommonParamJSONObject()
        // The id goes at the top level of the common object, next to its other fields.
        json.put("intention_id", intentionId)
        WZHttp.post(AppUrlKt.HTTP_PAY_INTENTION_TRACE).upJson(json.toString()).cacheMode(CacheMode.NO_CACHE)
            .execute(object : HttpCallBack<Any>() {
                override fun onSuccess(bean: Any?) {}
                override fun onError(e: HttpResponseException) {}
            })
    }

    private fun requestSubscribeData(callBack: HttpCallBack<SubscribeBean>) {
        WZHttp.post(AppUrlKt.HTTP_SUBSCRIBE_URL)
            .upJson(JsonUtils.getCommonParamJSONObject().toString())
            .cacheMode(CacheMode.NO_CACHE)
            .execute(callBack)
    }
}
