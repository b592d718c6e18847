package com.garsafen.chat.bean

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A buyer message scrolled across the subscribe page (pay/config broadcasts). */
class BroadcastsBean : BaseObservable(), Serializable {
    @SerializedName("text") var text: String? = null
    @SerializedName("image") var image: String? = null
}
