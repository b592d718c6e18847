/*
 * Deletes the signed-in account on the server. Only after the server confirms does it forget the
 * local user, both in memory (GlobalConfig) and in MMKV, and then it reports the outcome through
 * the caller's result lambda.
 */
package com.garsafen.chat.model

import com.garsafen.base.const_.JsonUtils
import com.garsafen.base.model.BaseModel
import com.garsafen.base.utils.MMKVUtil
import com.garsafen.chat.config.GlobalConfig
import com.garsafen.network.WZHttp
import com.garsafen.network.cache.model.CacheMode
import com.garsafen.network.callback.HttpCallBack
import com.garsafen.network.exception.HttpResponseException

class SettingModel : BaseModel() {

    /** Deletes the user's account (user/logout); on success the cached user is dropped. */
    fun delUser(result: (Boolean, String) -> Unit) {
        WZHttp.post("https://backend.example/app/v1/user/logout")
            .upJson(JsonUtils.getCommonParamJSONObject().toString())
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : HttpCallBack<Any>() {
                override fun onSuccess(t: Any?) {
                    // Both copies are cleared before result(true, "") runs, so the caller already
                    // sees no user when it reacts.
                    GlobalConfig.getInstance.userBean = null
                    MMKVUtil.setInformation("key_mm_user_bean", null)
                    result(true, "")
                }

                override fun onError(e: HttpResponseException) {
                    // The message is the server's reason, or a fixed fallback text when there is
                    // none; nothing local is cleared on failure.
                    result(false, e.msg ?: "注销失败，请重试")
                }
            })
    }
}
