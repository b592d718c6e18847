/*
 * Fetches history data for the creation screens with uncached JSON POST requests. Each method
 * builds the common parameters, adds content_type 2 and returns a fresh LiveData at once. The
 * request callback fills that LiveData later, posting null on error.
 */
package com.garsafen.chat.model

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.garsafen.base.const_.JsonUtils
import com.garsafen.base.model.BaseModel
import com.garsafen.chat.bean.HistoryBean
import com.garsafen.network.WZHttp
import com.garsafen.network.cache.model.CacheMode
import com.garsafen.network.callback.HttpCallBack
import com.garsafen.network.exception.HttpResponseException
import org.json.JSONException

class HistoryModel : BaseModel() {

    /**
     * 我的创作历史记录
     */
    fun getCreateHistory(pageNum: Int, pageSize: Int): MutableLiveData<HistoryBean> {
        // A new LiveData per call, so repeated calls never share results and each caller must
        // observe its own instance.
        val data = MutableLiveData<HistoryBean>()

        val jsonObject = JsonUtils.getCommonParamJSONObject()
        // The put calls can throw JSONException, which is not caught here and reaches the caller.
        jsonObject.put("content_type", 2)
        jsonObject.put("page_num", pageNum)
        jsonObject.put("page_size", pageSize)
        val request = WZHttp
            .post("https://api.example/app/v1/chat/role/surplus")
            .upJson(jsonObject.toString())
            .cacheMode(CacheMode.NO_CACHE)
        // Results arrive asynchronously; the returned LiveData is empty until onSuccess or onError
        // posts to it.
        request.execute(object : HttpCallBack<HistoryBean>() {
            @SuppressLint("NotifyDataSetChanged")
            override fun onSuccess(bean: HistoryBean?) {
                data.postValue(bean)
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun onError(e: HttpResponseException) {
                // Null is posted on failure, so observers must handle null despite the non-null
                // type argument.
                data.postValue(null)
            }
        })

        return data
    }

    /**
     * 创作页面-作品tab
     */
    @Throws(JSONException::class)
    fun getNovelDataWork(): MutableLiveData<List<HistoryBean>> {
        // Unlike getCreateHistory, this request sends no paging fields, only the common parameters
        // plus content_type.
        val data = MutableLiveData<List<HistoryBean>>()
        val jsonObject = JsonUtils.getCommonParamJSONObject()
        jsonObject.put("content_type", 2)
        val request = WZHttp
            .post("https://api.example/app/v1/chat/history")
            .upJson(jsonObject.toString())
            .cacheMode(CacheMode.NO_CACHE)
        // postValue is used because the callback thread is not guaranteed to be the main thread.
        request.execute(object : HttpCallBack<List<HistoryBean>>() {
            @SuppressLint("NotifyDataSetChanged")
            override fun onSuccess(list: List<HistoryBean>?) {
                data.postValue(list)
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun onError(e: HttpResponseException) {
                data.postValue(null)
            }
        })

        // The caller owns the LiveData.
        return data
    }
}
