/*
 * Downloads a URL on its own thread with HttpURLConnection. The body is written to a ".part" file,
 * which is renamed to the final name only after the stream has been fully read. The settings must
 * be made before enqueue, because the thread reads the fields at that point. Progress, success and
 * error are all posted to the main looper. The file name is the MD5 of the rewritten URL, so
 * setUniquePath(false) together with break-point mode lets a later download of the same URL resume
 * the leftover part file.
 */
package com.garsafen.network.request

import android.content.Context
import android.content.Intent
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.content.FileProvider
import com.garsafen.network.application
import com.garsafen.network.BackendHost
import com.garsafen.network.Response
import com.garsafen.network.WZHttp
import com.garsafen.network.error.ResponseError
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest

/**
 * A file download on its own thread (files too big for a Volley answer), into the app's download
 * folder; the listener hears on the main thread. Made by VolleyHttp.createDownload.
 */
class DownloadRequest(context: Context?, private val url: String?) {
    /**
     * Keeps the application context, so a download that outlives its screen holds no Activity. A
     * null context falls back to the running Application.
     */
    private val context: Context = (context ?: application()).applicationContext
    private val main = Handler(Looper.getMainLooper())
    private var forceMonitor = false
    private var uniquePath = true
    private var suffix = ""
    private var autoOpen = false
    private var progressStep = 5
    private var breakPoint = false

    /** Report progress to the listener, not only the end. */
    fun setForceMonitor(force: Boolean) = apply { forceMonitor = force }

    /** true: a new file per download; false: the same file for the same URL. */
    fun setUniquePath(unique: Boolean) = apply { uniquePath = unique }
    fun setFileSuffix(fileSuffix: String) = apply { suffix = fileSuffix }

    /** Open the file (e.g. install the APK) when it is complete. */
    fun autoOpen(open: Boolean) = apply { autoOpen = open }

    /** Report every percent instead of every fifth. */
    fun quickProgress() = apply { progressStep = 1 }

    /** Resume a broken download from the bytes already on disk. */
    fun setOpenBreakPointDownload(open: Boolean) = apply { breakPoint = open }

    fun enqueue(listener: Response.DownloadListener?) {
        Thread({
            try {
                val file = download(listener)
                main.post { listener?.onSuccess(file) }
                if (autoOpen) main.post { open(file) }
            } catch (e: Exception) {
                Log.e(TAG, "download failed: $url", e)
                // Every failure reaches the listener as a ResponseError, including an HTTP status
                // outside 2xx; other exceptions are wrapped with code -1.
                main.post { listener?.onError(e as? ResponseError ?: ResponseError(-1, e.message, e)) }
            }
        }, "download").start()
    }

    private fun download(listener: Response.DownloadListener?): File {
        val address = BackendHost.rewrite(url) ?: throw ResponseError(-1, "下载地址为空")
        val dir = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: context.filesDir, "download")
        dir.mkdirs()
        val hash = MessageDigest.getInstance("MD5").digest(address.toByteArray()).joinToString("") { "%02x".format(it) }
        val name = if (uniquePath) "${hash}_${System.currentTimeMillis()}" else hash
        val target = File(dir, name + suffix)
        val part = File(dir, "$name$suffix.part")
        // Without break-point mode any leftover part file is removed, so no Range header is sent
        // below. With 4096 bytes kept, the header asks for "bytes=4096-".
        if (!breakPoint) part.delete()
        val connection = URL(address).openConnection() as HttpURLConnection
        connection.connectTimeout = WZHttp.connectTimeout.toInt()
        connection.readTimeout = WZHttp.readTimeOut.toInt()
        if (part.length() > 0) connection.setRequestProperty("Range", "bytes=${part.length()}-")
        try {
            val status = connection.responseCode
            if (status !in 200..299) throw ResponseError(status, "下载失败($status)")
            // Only a 206 answer appends to the part file. A server that ignores Range answers 200
            // with the whole file, so done starts at 0 and the part file is overwritten.
            val resumed = status == HttpURLConnection.HTTP_PARTIAL
            var done = if (resumed) part.length() else 0L
            // The reported length covers only the remaining bytes, so the bytes already on disk
            // are added: 4096 kept plus 6000 sent gives a total of 10096. An unknown length stays
            // -1, and then no progress is reported.
            val total = connection.contentLengthLong.let { if (it < 0) -1 else it + done }
            var reported = -1
            connection.inputStream.use { input ->
                FileOutputStream(part, resumed).use { out ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        out.write(buffer, 0, n)
                        done += n
                        val percent = if (total > 0) (done * 100 / total).toInt() else -1
                        // reported starts at -1, so with a step of 5 and one percent per read,
                        // reports fall at 4, 9, 14 and so on. 100 is always reported.
                        if (forceMonitor && percent >= 0 && (percent - reported >= progressStep || percent == 100)) {
                            reported = percent
                            main.post { listener?.onProgress(percent) }
                        }
                    }
                }
            }
        } finally {
            connection.disconnect()
        }
        target.delete()
        // The existing target is deleted first, because File.renameTo may not replace a file on
        // every platform. A failed rename leaves the part file in place.
        if (!part.renameTo(target)) throw ResponseError(-1, "无法保存文件")
        return target
    }

    private fun open(file: File) {
        try {
            val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
            val type = if (file.name.endsWith(".apk")) "application/vnd.android.package-archive" else "*/*"
            context.startActivity(
                Intent(Intent.ACTION_VIEW).setDataAndType(uri, type)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            )
        } catch (e: Exception) {
            Log.e(TAG, "cannot open $file", e)
        }
    }

    private companion object {
        const val TAG = "DownloadRequest"
    }
}
