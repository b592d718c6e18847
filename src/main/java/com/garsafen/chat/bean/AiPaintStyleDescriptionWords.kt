package com.garsafen.chat.bean

/** A suggested prompt (img/refresh, img/sd/refresh). */
class AiPaintStyleDescriptionWords {
    var text: String? = null
    var imgUrl: String? = null
}
