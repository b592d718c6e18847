package com.garsafen.chat.bean

import java.io.Serializable

/** An image ratio option (width:height) with its icon. */
data class RatioBean(var width: Int = 0, var imgUrl: String? = null, var height: Int = 0) : Serializable
