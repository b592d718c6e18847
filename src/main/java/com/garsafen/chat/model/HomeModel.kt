package com.garsafen.chat.model

import androidx.lifecycle.MutableLiveData
import com.garsafen.base.const_.JsonUtils
import com.garsafen.base.model.BaseModel
import com.garsafen.base.utils.logD
import com.garsafen.chat.bean.AppUpdateBean
import com.garsafen.chat.manager.aiPaintCompleteMsgMonitor
import com.garsafen.network.WZHttp
import com.garsafen.network.cache.model.CacheMode
import com.garsafen.network.callback.HttpCallBack
import com.garsafen.network.exception.HttpResponseException

/** The home screens' requests: global config, update check, completed AI paintings. */
class HomeModel : BaseModel() {

    /** 1 once the config is stored in GlobalConfig, -1 on error. */
    fun getGlobalConfig(): MutableLiveData<Int> {
        val data = MutableLiveData<Int>()
        WZHttp.post("https://backend.example/app/v1/common/config ")
            .upJson(JsonUtils.getCommonParamJSONObject().toString())
            .cacheMode(CacheMode.NO_CACHE)
            .execute(GlobalConfigCallback(@Suppress("UNCHECKED_CAST") (data as MutableLiveData<Int?>)))
        return data
    }

    /** The newest version's info, posted when the server has one. */
    fun checkUpdate(): MutableLiveData<AppUpdateBean> {
        val data = MutableLiveData<AppUpdateBean>()
        WZHttp.post("https://backend.example/app/v1/upgrade")
            .upJson(JsonUtils.getCommonParamJSONObject().toString())
            .cacheMode(CacheMode.NO_CACHE)
            .execute(AppUpdateCallback(data))
        return data
    }

    /** Posts the number of AI paintings finished and not yet seen to aiPaintCompleteMsgMonitor. */
    fun getAiPaintCompleteNum() {
        WZHttp.post("https://backend.example/app/v1/img/notice")
            .upJson(JsonUtils.getCommonParamJSONObject().toString())
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : HttpCallBack<Int?>() {
                override fun onSuccess(num: Int?) {
                    aiPaintCompleteMsgMonitor.postValue(num ?: 0)
                }

                override fun onError(e: HttpResponseException) {
                    logD("getAiPaintCompleteNum onError ${e.msg}")
                }
            })
    }
}
