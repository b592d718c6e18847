package com.garsafen.chat.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Config "customRoleVoices": the voices a custom role may speak with, by sex. */
class CustomRoleVoiceBean : Serializable {
    @SerializedName("maleList")
    var maleList: List<Actor>? = null

    @SerializedName("femaleList")
    var femaleList: List<Actor>? = null

    /** [name] is shown, [value] is the speech engine's voice name. */
    class Actor : Serializable {
        @SerializedName("name")
        var name: String? = null

        @SerializedName("value")
        var value: String? = null
    }
}
