package com.garsafen.base.utils

import android.util.Log

private const val TAG = "garsafen"

/** Debug logs are written only while this is on; BaseApplication's setOpenDebugBase sets it. */
var logDebugEnabled = true

fun logD(msg: String?, tr: Throwable? = null) {
    if (logDebugEnabled) Log.d(TAG, msg.toString(), tr)
}

fun String.logD() = logD(this)

fun logE(msg: Any?) {
    if (msg is Throwable) Log.e(TAG, msg.message, msg) else Log.e(TAG, msg.toString())
}

fun Throwable.logE() = logE(this as Any?)
