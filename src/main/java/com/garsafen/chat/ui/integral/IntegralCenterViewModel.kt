package com.garsafen.chat.ui.integral

import androidx.lifecycle.MutableLiveData
import com.garsafen.base.const_.AppUrlKt
import com.garsafen.base.const_.JsonUtils
import com.garsafen.base.model.BaseModel
import com.garsafen.base.viewmodel.BaseViewModel
import com.garsafen.chat.bean.AiPaintIntegralBean
import com.garsafen.chat.bean.IntegralStatementBean
import com.garsafen.network.WZHttp
import com.garsafen.network.cache.model.CacheMode

/** The integral center's data: the points products and the points statement. */
class IntegralCenterViewModel : BaseViewModel<BaseModel>() {

    fun getIntegralConfig(): MutableLiveData<AiPaintIntegralBean?> {
        val data = MutableLiveData<AiPaintIntegralBean?>()
        WZHttp.post(AppUrlKt.HTTP_GET_INTEGRAL_CONFIG)
            .upJson(JsonUtils.getCommonParamJSONObject().toString())
            .cacheMode(CacheMode.NO_CACHE)
            .execute(IntegralConfigCallback(data))
        return data
    }

    /** One page of the statement; type 101 the expenses, otherwise the income. */
    fun getIntegralStatement(type: Int, page: Int, pageSize: Int): MutableLiveData<List<IntegralStatementBean>?> {
        val data = MutableLiveData<List<IntegralStatementBean>?>()
        val json = JsonUtils.getCommonParamJSONObject()
        json.put("type", type)
        json.put("page", page)
        json.put("page_size", pageSize)
        WZHttp.post(AppUrlKt.HTTP_GET_INTEGRAL_STATEMENT)
            .upJson(json.toString())
            .cacheMode(CacheMode.NO_CACHE)
            .execute(IntegralStatementCallback(data))
        return data
    }
}
