/*
 * Requests one page of collected records and returns a new LiveData at once, before any answer
 * arrives; CollectListCallback is handed that LiveData for the response.
 */
package com.garsafen.chat.ui.collect

import androidx.lifecycle.MutableLiveData
import com.garsafen.base.const_.AppUrlKt
import com.garsafen.base.const_.JsonUtils
import com.garsafen.base.model.BaseModel
import com.garsafen.base.viewmodel.BaseViewModel
import com.garsafen.chat.bean.CollectBean
import com.garsafen.network.WZHttp
import com.garsafen.network.cache.model.CacheMode

/** 收藏: the collected chat records kept by the server (chat/mark/list); null on error. */
class CollectViewModel : BaseViewModel<BaseModel>() {

    fun getCollectList(pageNum: Int): MutableLiveData<List<CollectBean>> {
        val data = MutableLiveData<List<CollectBean>>()
        val json = JsonUtils.getCommonParamJSONObject()
        // The page number rides in the common parameter object, so each call also sends those
        // shared fields.
        json.put("page_num", pageNum)
        WZHttp.post(AppUrlKt.HTTP_COLLECT_LIST).upJson(json.toString())
            .cacheMode(CacheMode.NO_CACHE).execute(CollectListCallback(data))
        return data
    }
}
