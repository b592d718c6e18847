package com.garsafen.chat.viewmodel

import com.garsafen.base.model.BaseModel
import com.garsafen.base.viewmodel.BaseViewModel

/** View model of the user info and login pages; their work runs through UserInfoManage and the SDK. */
class UserInfoViewModel : BaseViewModel<BaseModel>()
