package com.garsafen.base.bean

import androidx.databinding.BaseObservable
import java.io.Serializable

/**
 * Base of the app's response beans; Serializable so that MMKVUtil can cache them, and Observable
 * because the generated bindings register beans such as ItemsBeanX with updateRegistration.
 */
open class BaseBean : BaseObservable(), Serializable
