/*
 * Tracks one image picked for the album; it starts in the uploading state and is later marked as
 * OK or ERROR.
 */
package com.garsafen.chat.bean

import com.garsafen.base.bean.BaseBean

/**
 * AI相册图片bean
 *
 */
data class AiAlbumImageBean(
    var imagePath: String? = null,
    var errorMsg: String? = null
) : BaseBean() {


    var imageFromServer = false

    var id = 0

    var imageLocalPath: String? = null
    var status = IMAGE_STATUS_UPLOADING

    init {
        // The data-class hashCode uses only imagePath and errorMsg, so two images with the same
        // path and message get the same id.
        id = hashCode()
        status = IMAGE_STATUS_UPLOADING
    }

    companion object {
        const val IMAGE_STATUS_UPLOADING = -3

        //正常处理图片
        const val IMAGE_STATUS_OK = 0

        //图片处理失败
        const val IMAGE_STATUS_ERROR = 1
    }

}
