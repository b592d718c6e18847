package com.garsafen.chat.bean

import com.google.gson.annotations.SerializedName

/** Answer of the upload endpoint: imageUrl when stored, else the envelope's code and msg. */
class UploadFileResultBean {
    @SerializedName("imageUrl")
    var imageUrl: String? = null

    @SerializedName("code")
    var code: Int = 0

    @SerializedName("msg")
    var msg: String? = null
}
