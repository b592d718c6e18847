package com.garsafen.base.utils

import android.app.Application

/**
 * Holds the application, set by BaseApplication.onCreate, for code that has no context of its own.
 */
object ContextHolder {
    @JvmField
    var application: Application? = null

    @JvmStatic
    fun getApplication(): Application =
        application ?: throw IllegalStateException("ContextHolder used before BaseApplication.onCreate")
}
