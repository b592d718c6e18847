package com.garsafen.base.bean

import java.io.Serializable

/** Base of the app's response beans; Serializable so that MMKVUtil can cache them. */
open class BaseBean : Serializable
