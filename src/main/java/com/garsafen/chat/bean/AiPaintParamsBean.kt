package com.garsafen.chat.bean

import java.io.Serializable

/** What a paint screen hands to the drawing screens (FourInOne, SingleImage, SdModelSingleImage). */
class AiPaintParamsBean(
    var prompt: String?,
    var styleId: Int,
    var ratioWidth: Int,
    var ratioHeight: Int,
    var thumbnailUrl: String? = null,
    var imgSourceUrl: String? = null,
    var imageId: String? = null,
) : Serializable {
    var referenceImageUrl: String? = null
    var productNum: Int = 1
    var enlargement: String? = null
    var descriptionWords: String? = null
    var squareId: Int = 0
    var hdId: Int = 0
}
