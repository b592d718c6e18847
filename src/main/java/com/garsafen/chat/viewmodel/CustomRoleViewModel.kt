package com.garsafen.chat.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garsafen.base.viewmodel.BaseViewModel
import com.garsafen.chat.bean.CategoryBean
import com.garsafen.chat.model.AssistantModel

/** The user's own roles. */
class CustomRoleViewModel : BaseViewModel<AssistantModel>() {

    /** Each read asks the server again, so a screen coming back sees roles made meanwhile. */
    val customRoleList: MutableLiveData<List<CategoryBean>?>
        get() = mModel.getCustomRoleList()
}
