/*
 * Sends ad-related POST requests without caching: one loads the ad id config, the other claims a
 * video reward for a scene category. The reward result reaches the caller only through the
 * optional function.
 */
package com.garsafen.chat.sdk

import com.garsafen.base.const_.JsonUtils
import com.garsafen.base.utils.logD
import com.garsafen.chat.utils.CustomToastUtils
import com.garsafen.network.WZHttp
import com.garsafen.network.cache.model.CacheMode
import com.garsafen.network.callback.HttpCallBack
import com.garsafen.network.exception.HttpResponseException

/**
 * ---------------------
 * desc：广告相关网络请求
 * ---------------------
 */
object AdHttp {
    /**
     * 获取AdId的配置列表
     */
    fun getAdIdConfig() {
        val jsonObject = JsonUtils.getCommonParamJSONObject()
        val request = WZHttp.post("https://api.example/app/v1/ad/config")
            .upJson(jsonObject.toString())
            .cacheMode(CacheMode.NO_CACHE)

        // Handling of the config response lives entirely in AdIdConfigCallback.
        request.execute(AdIdConfigCallback())
    }

    /**
     * The function receives the server integer, 0 when the body is null, or -1 on any error;
     * passing null skips notification.
     */
    fun getVideoReward(adSceneEnum: AdSceneEnum, function: ((Int) -> Unit)? = null) {
        val jsonObject = JsonUtils.getCommonParamJSONObject()
        // The scene is sent as its ctegory value.
        jsonObject.put("category", adSceneEnum.ctegory)
        val request = WZHttp.post("https://api.example/app/v1/ad/reward")
            .upJson(jsonObject.toString())
            .cacheMode(CacheMode.NO_CACHE)
        request.execute(object : HttpCallBack<Int?>() {
            override fun onSuccess(integer: Int?) {
                function?.invoke(integer ?: 0)
                logD("onSuccess")
            }

            override fun onError(e: HttpResponseException) {
                logD("onError")
                // The caller is notified of -1 before the toast is attempted, so a failing toast
                // cannot block it.
                function?.invoke(-1)
                // Toast failures are swallowed; when msg is null, no toast is shown.
                try {
                    e.msg?.let { CustomToastUtils.showShort(it) }
                } catch (e: Exception) {
                }
            }
        })
    }
}
