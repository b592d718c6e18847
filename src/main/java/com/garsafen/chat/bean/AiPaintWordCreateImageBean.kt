/*
 * Holds the MJ settings. Absent numbers read as 0 and absent lists as null.
 */
package com.garsafen.chat.bean

/** MJ text-to-image config (img/tmpl). */
class AiPaintWordCreateImageBean {
    var styles: List<StyleBean>? = null
    var ratios: List<RatioBean>? = null
    var placeHolder: String? = null
    var wordLimit: Int = 0
    var drawConsume: Int = 0
    var singleConsume: Int = 0
}
