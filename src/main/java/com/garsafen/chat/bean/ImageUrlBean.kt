package com.garsafen.chat.bean

import androidx.databinding.BaseObservable
import java.io.Serializable

/** One picture of a painting record; selected with its record in manage mode. */
class ImageUrlBean : BaseObservable(), Serializable {
    var path: String? = null
    var isSelected: Boolean? = false
}
