package com.garsafen.chat.bean

import androidx.databinding.BaseObservable
import java.io.Serializable

/** A picture size a painting creation offers; one is selected at a time. */
class SizesBean : BaseObservable(), Serializable {
    var width: Int = 0
    var height: Int = 0
    var isSelected: Boolean = false
}
