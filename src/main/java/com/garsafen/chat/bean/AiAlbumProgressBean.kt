package com.garsafen.chat.bean

import com.google.gson.annotations.SerializedName
import com.garsafen.base.bean.BaseBean

/**
 * The album making progress (album/progress): the front photo that passed the face check, the
 * extra photos kept so far, the upload bounds and the step reached.
 */
class AiAlbumProgressBean : BaseBean() {
    @SerializedName("img_url")
    var imgUrl: String? = null

    @SerializedName("img_urls")
    var imgUrls: List<String>? = null

    @SerializedName("min_upload")
    var minUpload: Int = 0

    @SerializedName("max_upload")
    var maxUpload: Int = 0

    @SerializedName("step")
    var step: Int = 0
}
