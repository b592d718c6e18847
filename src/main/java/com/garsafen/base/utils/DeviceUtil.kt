/*
 * Device and app helpers that read the application from ContextHolder, so each call throws until
 * BaseApplication.onCreate has set it: package and version info, process and network checks,
 * screen size and dp conversion from the system display metrics, and cache clearing.
 */
package com.garsafen.base.utils

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.os.Build
import android.os.Process
import java.io.File
import kotlin.math.roundToInt

/**
 * Read again on every access, never kept in a field.
 */
private val app: Application get() = ContextHolder.getApplication()

fun getPackageName(): String = app.packageName

fun getAppVersionCode(): Int = app.packageManager.getPackageInfo(app.packageName, 0).versionCode

fun getAppVersionName(): String? = app.packageManager.getPackageInfo(app.packageName, 0).versionName

/** True in the process named after the package, the one the launcher starts. */
fun isMainProgress(): Boolean {
    val name = if (Build.VERSION.SDK_INT >= 28) Application.getProcessName() else {
        val am = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        am.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
    }
    // A process name that cannot be found counts as the main process.
    return name == null || name == app.packageName
}

fun isNetworkAvailable(): Boolean {
    val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // With no active network the info is null, which counts as offline.
    return cm.activeNetworkInfo?.isConnected == true
}

/**
 * System metrics, so the app's own configuration or display scaling is not applied.
 */
fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

val screenWidth: Int
    @JvmName("screenWidthPx") get() = getScreenWidth()

/**
 * Rounds to nearest, e.g. 10 dp at density 2.75 is 27.5, giving 28.
 */
fun dp2px(dp: Int): Int = dp2px(dp.toFloat()).roundToInt()

fun dp2px(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

@JvmName("intDp2px")
fun Int.dp2px(): Int = dp2px(this)

@JvmName("floatDp2px")
fun Float.dp2px(): Float = dp2px(this)

/** Deletes the files under the internal and external cache folders. */
fun clearAllCache(context: Context) {
    context.cacheDir?.let { deleteChildren(it) }
    context.externalCacheDir?.let { deleteChildren(it) }
}

private fun deleteChildren(dir: File) {
    // A missing or unreadable folder lists as null and is skipped; the folder itself stays.
    dir.listFiles()?.forEach { it.deleteRecursively() }
}
