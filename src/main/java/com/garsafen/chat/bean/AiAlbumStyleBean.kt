package com.garsafen.chat.bean

import com.google.gson.annotations.SerializedName
import com.garsafen.base.bean.BaseBean
import java.io.Serializable

/** One album template: selected is 1 when picked, status 1 when it can be picked. */
class AiAlbumStyleBean : BaseBean(), Serializable {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("name")
    var name: String? = null

    @SerializedName("cover_url")
    var coverUrl: String? = null

    @SerializedName("cat")
    var cat: String? = null

    @SerializedName("img_urls")
    var imaUrls: List<String>? = null

    @SerializedName("status")
    var status: Int = 1

    var selected: Int = 0
}
