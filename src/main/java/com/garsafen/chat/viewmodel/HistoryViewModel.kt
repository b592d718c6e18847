package com.garsafen.chat.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garsafen.base.viewmodel.BaseViewModel
import com.garsafen.chat.bean.HistoryBean
import com.garsafen.chat.model.HistoryModel

/** 我的文章: the paged articles (HistoryModel, chat/role/surplus). */
class HistoryViewModel : BaseViewModel<HistoryModel>() {

    override fun createModel() = HistoryModel()

    fun getCreateHistory(pageNum: Int, pageSize: Int): MutableLiveData<HistoryBean> =
        mModel.getCreateHistory(pageNum, pageSize)

    /** 绘画记录: the user's works (chat/history), loaded when first observed. */
    val drawDataWork: MutableLiveData<List<HistoryBean>> by lazy { mModel.getNovelDataWork() }
}
