package com.garsafen.base.utils

import android.content.Context

/**
 * Logs every uncaught exception, then hands it to the handler that was installed before, so the
 * process still ends as it would have.
 */
class CrashHandlerUtil private constructor() : Thread.UncaughtExceptionHandler {
    private var previousHandler: Thread.UncaughtExceptionHandler? = null

    fun init(context: Context) {
        if (Thread.getDefaultUncaughtExceptionHandler() === this) return
        previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        logE("uncaught exception in " + thread.name)
        logE(throwable)
        previousHandler?.uncaughtException(thread, throwable)
    }

    companion object {
        private val instance = CrashHandlerUtil()

        @JvmStatic
        fun getInstance(): CrashHandlerUtil = instance
    }
}
