package com.garsafen.chat.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garsafen.base.const_.AppUrlKt
import com.garsafen.base.const_.JsonUtils
import com.garsafen.base.viewmodel.BaseViewModel
import com.garsafen.chat.bean.HistoryBean
import com.garsafen.chat.model.HistoryModel
import com.garsafen.network.WZHttp
import com.garsafen.network.cache.model.CacheMode
import com.garsafen.network.callback.HttpCallBack

/** 我的文章: the paged articles (HistoryModel, chat/role/surplus) and deleting them (chat/clear). */
class HistoryViewModel : BaseViewModel<HistoryModel>() {

    override fun createModel() = HistoryModel()

    fun getCreateHistory(pageNum: Int, pageSize: Int): MutableLiveData<HistoryBean> =
        mModel.getCreateHistory(pageNum, pageSize)

    /** 绘画记录: the user's works (chat/history), loaded when first observed. */
    val drawDataWork: MutableLiveData<List<HistoryBean>> by lazy { mModel.getNovelDataWork() }

    fun batchDeleteCreateHistory(ids: List<String?>, callback: HttpCallBack<Any>) {
        val json = JsonUtils.getCommonParamJSONObject()
        json.put("ids", ids.filterNotNull().joinToString(","))
        WZHttp.post(AppUrlKt.HTTP_DELETED_HISTORY_URL).upJson(json.toString())
            .cacheMode(CacheMode.NO_CACHE).execute(callback)
    }
}
