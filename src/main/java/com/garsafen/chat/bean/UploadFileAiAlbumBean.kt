/*
 * Gson fills this from an upload reply: "implicitId" goes to id, "data" to imageUrl, plus a
 * message and status code.
 */
package com.garsafen.chat.bean

import com.google.gson.annotations.SerializedName
import com.garsafen.base.bean.BaseBean

/**
 * @Description 上传图片的业务Bean
 */
data class UploadFileAiAlbumBean(@SerializedName("implicitId")
                                 var id: Int = 0): BaseBean() {
    @SerializedName("data")
    var imageUrl: String? = null

    var msg: String? = null

    /**
     * Starts at -1, so it differs from OK until a reply sets it.
     */
    var code: Int = -1

    companion object {
        const val OK = 0
    }
}
