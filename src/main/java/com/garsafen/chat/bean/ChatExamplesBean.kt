package com.garsafen.chat.bean

import java.io.Serializable

/** One group of example questions of the chat header (config chat_examples). */
class ChatExamplesBean : Serializable {
    var title: String? = null
    var icon: String? = null
    var items: List<ItemBean>? = null

    class ItemBean : Serializable {
        var question: String? = null
        var answer: String? = null
    }
}
