package com.garsafen.chat.bean

import com.google.gson.annotations.SerializedName

/** Answer of the upload endpoint. */
class UploadFileResultBean {
    @SerializedName("image_url")
    var imageUrl: String? = null
}
