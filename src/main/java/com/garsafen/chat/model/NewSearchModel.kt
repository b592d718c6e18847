/*
 * Fetches the search page's data over HTTP: the aggregated results for a search term, and the hot
 * search terms from the common config. Each method builds the common parameter JSON, posts it
 * without cache and returns a LiveData at once. The answer arrives later through postValue, so
 * callers must observe the returned object and wait for its value.
 */
package com.garsafen.chat.model

import androidx.lifecycle.MutableLiveData
import com.garsafen.base.const_.AppUrlKt
import com.garsafen.base.const_.JsonUtils
import com.garsafen.base.model.BaseModel
import com.garsafen.chat.bean.HotSearchBean
import com.garsafen.chat.bean.TogetherBean
import com.garsafen.network.WZHttp
import com.garsafen.network.cache.model.CacheMode
import com.garsafen.network.callback.HttpCallBack
import com.garsafen.network.exception.HttpResponseException

class NewSearchModel : BaseModel() {

    /** cat/agg/search: creations and assistants matching search; null on error. */
    fun getCategorySearchAgg(search: String?): MutableLiveData<TogetherBean> {
        // Typed nullable so a null result can be posted. The cast on return only changes the
        // static type: generics are erased at run time, and the same object is handed back.
        val data = MutableLiveData<TogetherBean?>()
        val json = JsonUtils.getCommonParamJSONObject()
        // org.json's put with a null value removes the key, so a null search term sends no
        // "search" field at all.
        json.put("search", search)
        WZHttp.post(AppUrlKt.HTTP_CATEGORY_SEARCH_AGG).upJson(json.toString())
            .cacheMode(CacheMode.NO_CACHE).execute(CategorySearchAggCallback(data))
        @Suppress("UNCHECKED_CAST")
        return data as MutableLiveData<TogetherBean>
    }

    /** The hot search list of the common config. */
    fun getHotSearch(): MutableLiveData<List<String>> {
        val data = MutableLiveData<List<String>>()
        WZHttp.post(AppUrlKt.HTTP_GLOBAL_CONFIG_URL).upJson(JsonUtils.getCommonParamJSONObject().toString())
            .cacheMode(CacheMode.NO_CACHE).execute(object : HttpCallBack<HotSearchBean>() {
                override fun onSuccess(t: HotSearchBean?) {
                    // A missing bean and a missing hotSearch field both become an empty list, so
                    // observers never get null and simply clear the hot list.
                    data.postValue(t?.hotSearch ?: emptyList())
                }

                override fun onError(e: HttpResponseException) {
                    // Errors also post an empty list, so a failed request looks the same as having
                    // no hot terms.
                    data.postValue(emptyList())
                }
            })
        return data
    }
}
