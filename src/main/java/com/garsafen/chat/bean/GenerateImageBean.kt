package com.garsafen.chat.bean

import java.io.Serializable

/** One state of a drawing task: progress 0..100; flowEnd with no imgUrl is a failure (code, errorMsg). */
class GenerateImageBean : Serializable {
    var imageId: String? = null
    var imgUrl: String? = null
    var imageHdUrl: String? = null
    var thumbnailUrl: String? = null
    var progress: Int = 0
    var flowEnd: Boolean = false
    var code: Int = 0
    var errorMsg: String? = null
}
