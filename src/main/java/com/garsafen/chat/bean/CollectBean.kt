/*
 * Holds one collected chat record as Gson reads it, mapping create_time onto createTime.
 */
package com.garsafen.chat.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One collected chat record (chat/mark/list). */
class CollectBean : Serializable {
    var id: String? = null
    var content: String? = null
    @SerializedName("create_time")
    var createTime: String? = null
}
