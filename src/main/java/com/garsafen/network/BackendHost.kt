package com.garsafen.network

import android.content.pm.PackageManager
import android.util.Log

/**
 * The one setting that points the app's hosts (api.example, backend.example, paint.example and any
 * other *.example) at the backend: the system property [KEY], else the manifest meta-data [KEY],
 * else [DEFAULT]. Other URLs pass unchanged.
 */
object BackendHost {
    const val KEY = "app.backend"
    const val DEFAULT = "http://127.0.0.1:8765"
    private val HOST = Regex("^https?://[^/?#]+\\.example(?=[/?#]|$)", RegexOption.IGNORE_CASE)

    private val configured: String by lazy {
        (metaData() ?: DEFAULT).trimEnd('/').also { Log.i(KEY, "backend: $it") }
    }

    /** The system property whenever it is set (a test may start the backend after the first request). */
    val base: String get() = System.getProperty(KEY)?.trimEnd('/') ?: configured

    /** Surrounding blanks are dropped as an HTTP client's URL parser does ("common/config "). */
    fun rewrite(url: String?): String? {
        val trimmed = url?.trim() ?: return null
        return if (HOST.containsMatchIn(trimmed)) HOST.replaceFirst(trimmed, base) else trimmed
    }

    private fun metaData(): String? = try {
        val app = application()
        app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA).metaData?.getString(KEY)
    } catch (e: Exception) {
        null
    }
}
