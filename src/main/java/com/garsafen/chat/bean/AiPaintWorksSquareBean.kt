package com.garsafen.chat.bean

import java.io.Serializable

/** A work shown on the works square. */
class AiPaintWorksSquareBean : Serializable {
    var id: Int = 0
    var hdId: Int = 0
    var title: String? = null
    var text: String? = null
    var imgUrl: String? = null
    var imageUrl: String? = null
    var imageUrlHd: String? = null
}
