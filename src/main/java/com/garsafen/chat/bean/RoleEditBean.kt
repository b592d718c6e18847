package com.garsafen.chat.bean

import java.io.Serializable

/** A role offered by RoleEditDialog. */
class RoleEditBean(var name: String? = null, var selected: Boolean = false) : Serializable
