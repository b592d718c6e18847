/*
 * Stores the ad id configuration the server returns, first in MMKV and then in AdIdManager's
 * in-memory copy; failures are only logged.
 */
package com.garsafen.chat.sdk

import com.garsafen.base.utils.MMKVUtil
import com.garsafen.base.utils.logD
import com.garsafen.chat.bean.AdIdBean
import com.garsafen.network.callback.HttpCallBack
import com.garsafen.network.exception.HttpResponseException

/** AdHttp.getAdIdConfig's answer: kept in MMKV (key_mm_ad_id_config), where AdIdManager reads it. */
class AdIdConfigCallback : HttpCallBack<AdIdBean>() {
    override fun onSuccess(bean: AdIdBean?) {
        // A null body keeps whatever configuration was stored before.
        if (bean == null) return
        MMKVUtil.setInformation("key_mm_ad_id_config", bean)
        AdIdManager.adIdBean = bean
    }

    override fun onError(e: HttpResponseException) {
        logD("getAdIdConfig onError ${e.msg}")
    }
}
