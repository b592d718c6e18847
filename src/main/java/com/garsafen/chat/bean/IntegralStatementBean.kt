package com.garsafen.chat.bean

/** One line of the points statement (user/score/list). */
class IntegralStatementBean {
    var title: String? = null
    var createTime: String? = null
    var score: Int = 0
    var isExpend: Boolean = false
}
