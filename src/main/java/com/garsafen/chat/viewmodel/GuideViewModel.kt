package com.garsafen.chat.viewmodel

import com.garsafen.base.model.BaseModel
import com.garsafen.base.viewmodel.BaseViewModel

/** The guide screen's view model; the pages need no data of their own. */
class GuideViewModel : BaseViewModel<BaseModel>()
