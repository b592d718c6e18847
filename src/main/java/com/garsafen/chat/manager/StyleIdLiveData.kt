package com.garsafen.chat.manager

import androidx.lifecycle.MutableLiveData

/** The SD style picked on the visible style page. */
val styleIdLiveData = MutableLiveData<Int>()
