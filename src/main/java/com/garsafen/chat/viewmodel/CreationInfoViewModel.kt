package com.garsafen.chat.viewmodel

import android.view.View
import com.garsafen.base.model.BaseModel
import com.garsafen.base.viewmodel.BaseViewModel
import com.garsafen.chat.extend.copyContentToClipBoard

/** The creation screens' view model: the result's copy button. */
class CreationInfoViewModel : BaseViewModel<BaseModel>() {

    fun copyAnswer(view: View, answer: String?) {
        copyContentToClipBoard(view.context, answer)
    }
}
