package com.garsafen.chat.bean

import com.google.gson.annotations.SerializedName
import com.garsafen.base.bean.BaseBean

/** A user comment on the subscribe page (pay/config comments). */
class CommentBean : BaseBean() {
    @SerializedName("name") var name: String? = null
    @SerializedName("content") var content: String? = null
}
