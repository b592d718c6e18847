/*
 * Holds the SD painting settings. Absent numbers read as 0 and absent lists as null.
 */
package com.garsafen.chat.bean

/** SD painting config (img/sd/tmpl). */
class AiPaintSdModelBean {
    var ratios: List<RatioBean>? = null
    var placeHolder: String? = null
    var wordLimit: Int = 0
    var drawConsume: Int = 0
    var singleConsume: Int = 0
    var predictTime: Int = 0
    var maxNum: Int = 0
    var styleCategoryList: List<StyleCategory>? = null

    class StyleCategory {
        var id: Int = 0
        var name: String? = null
    }
}
