package com.garsafen.chat.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garsafen.base.const_.JsonUtils
import com.garsafen.base.viewmodel.BaseViewModel
import com.garsafen.chat.bean.ChatContentBean
import com.garsafen.chat.model.HomeModel

/** Creator result page: streams a template's answer from chat/role/send (HomeModel's stream reader). */
class DetailResultViewModel : BaseViewModel<HomeModel>() {

    override fun createModel() = HomeModel()

    /** question "继续" with the sessionId continues the previous answer. */
    fun onCreationNovelData(id: Int, question: String?, role: String?, sessionId: String?): MutableLiveData<ChatContentBean> {
        val json = JsonUtils.getCommonParamJSONObject()
        json.put("id", id)
        json.put("classify", 2)
        json.put("role", role)
        json.put("question", question.orEmpty())
        if (!sessionId.isNullOrEmpty()) json.put("session_id", sessionId)
        return mModel.onCreationNovelData(json.toString(), id)
    }
}
