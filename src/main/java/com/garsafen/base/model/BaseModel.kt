package com.garsafen.base.model

/** Base of the models that fetch data for a BaseViewModel. */
open class BaseModel
