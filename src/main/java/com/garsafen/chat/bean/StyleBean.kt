package com.garsafen.chat.bean

import java.io.Serializable

/** A painting style tile. */
data class StyleBean(var id: Int = 0, var name: String? = null, var imgUrl: String? = null, var description: String? = null) : Serializable
