package com.garsafen.chat.bean

import com.google.gson.annotations.SerializedName
import com.garsafen.base.bean.BaseBean

/** user/album/progress: the making tasks and the URLs of the finished album images. */
class AiAlbumMyWorksMakeStatus : BaseBean() {
    @SerializedName("tasks")
    var tasks: List<AiAlbumWorksMakingBean>? = null

    @SerializedName("album_urls")
    var albumUrls: List<String>? = null
}
