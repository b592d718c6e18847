package com.garsafen.chat.bean

import java.io.Serializable

/** A creation template: its text inputs (items) or, for painting, keyword chips and sizes. */
class CreationsBean : Serializable {
    var id: Long = 0
    var title: String? = null
    var items: List<ItemsBeanX>? = null
    var keywords: List<String>? = null
    var sizes: List<SizesBean>? = null
}
