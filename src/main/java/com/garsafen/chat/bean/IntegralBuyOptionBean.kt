package com.garsafen.chat.bean

import java.io.Serializable

/** A points product of the integral center. */
class IntegralBuyOptionBean : Serializable {
    var id: String? = null
    var score: Int = 0
    var totalScore: Int = 0
    var bubble: String? = null
    var freeScoreDescription: String? = null
    var selected: Boolean = false
}
