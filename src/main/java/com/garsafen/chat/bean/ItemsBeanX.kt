/*
 * Holds an item's title, placeholder and type, which Gson reads from JSON keys of the same names.
 * It also has two unannotated fields with defaults of an empty string and 1.
 */
package com.garsafen.chat.bean

import com.google.gson.annotations.SerializedName
import com.garsafen.base.bean.BaseBean
import java.io.Serializable

class ItemsBeanX: BaseBean() ,Serializable{

    @SerializedName("placeholder")
    var placeholder: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("type")
    var type: String? = null


    var titleEditText: String = ""

    var numbLine =1

    companion object {
        const val TYPE = "short"
    }
}
