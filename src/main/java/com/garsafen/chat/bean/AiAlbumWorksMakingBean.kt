package com.garsafen.chat.bean

import com.google.gson.annotations.SerializedName
import com.garsafen.base.bean.BaseBean

/** A row of the album status screen: a making task (mWorksType 0) or the finished album (1). */
class AiAlbumWorksMakingBean : BaseBean() {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("name")
    var name: String? = null

    @SerializedName("cover_url")
    var coverUrl: String? = null

    @SerializedName("progress")
    var progress: Int = 0

    var mWorksType: Int = 0

    var albumUrls: List<String>? = null
}
