package com.garsafen.chat.login

import com.garsafen.base.const_.JsonUtils
import com.garsafen.base.utils.MMKVUtil
import com.garsafen.base.utils.logD
import com.garsafen.chat.bean.UserBean
import com.garsafen.chat.config.GlobalConfig
import com.garsafen.network.WZHttp
import com.garsafen.network.cache.model.CacheMode
import com.garsafen.network.callback.HttpCallBack
import com.garsafen.network.exception.HttpResponseException

/**
 * Loads the signed-in user from the server into GlobalConfig (and its MMKV cache); callback runs
 * after a user came back. Also reports the attributed material.
 */
object UserInfoManage {

    /** phone: the number just bound or signed in with, sent as mobile. */
    @JvmOverloads
    fun getUserInfo(phone: String? = null, callback: (() -> Unit)? = null) {
        val jsonObject = JsonUtils.INSTANCE.commonParamJSONObject
        if (!phone.isNullOrEmpty()) jsonObject.getJSONObject("payload").put("mobile", phone)
        requestUser("https://backend.example/app/v1/user/info", jsonObject.toString(), callback)
    }

    /** The Huawei channel's account sign-in: the user with the channel's VIP. */
    fun huaweiPrivacyLogin(callback: (() -> Unit)? = null) {
        requestUser("https://backend.example/app/v1/user/vip", JsonUtils.INSTANCE.commonParamJSONObject.toString(), callback)
    }

    private fun requestUser(url: String, body: String, callback: (() -> Unit)?) {
        WZHttp.post(url).upJson(body).cacheMode(CacheMode.NO_CACHE)
            .execute(object : HttpCallBack<UserBean>() {
                override fun onSuccess(bean: UserBean?) {
                    if (bean == null) return
                    GlobalConfig.getInstance.userBean = bean
                    MMKVUtil.setInformation("key_mm_user_bean", bean)
                    callback?.invoke()
                }

                override fun onError(e: HttpResponseException) {
                    logD("getUserInfo onError ${e.msg}")
                }
            })
    }

    /** Reports the attributed material; the server answers the tab the app starts on. */
    fun reportMaterial(materialId: String, materialAccountId: String) {
        val jsonObject = JsonUtils.INSTANCE.commonParamJSONObject
        jsonObject.put("material_id", materialId)
        jsonObject.put("material_account_id", materialAccountId)
        WZHttp.post("https://backend.example/app/v1/common/tab/loc").upJson(jsonObject.toString())
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : HttpCallBack<Int?>() {
                override fun onSuccess(tab: Int?) {
                    if (tab == null) return
                    GlobalConfig.getInstance.tabNumForMaterial = tab
                    GlobalConfig.getInstance.reportMaterialBeanLivData.postValue(tab)
                }

                override fun onError(e: HttpResponseException) {
                    logD("reportMaterial onError ${e.msg}")
                }
            })
    }
}
