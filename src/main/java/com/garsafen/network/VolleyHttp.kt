/*
 * Owns the network layer's single Volley RequestQueue, built on first use with a disk cache in the
 * app's cache folder and a HurlStack that passes every URL through BackendHost.rewrite. execute
 * runs a request's interceptors, attaches a retry policy taken from WZHttp's current settings and
 * queues the request. upload builds its own multipart POST on the same queue, while createDownload
 * hands files to DownloadRequest, which runs outside Volley.
 */
package com.garsafen.network

import android.content.Context
import android.util.Log
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.VolleyError
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.DiskBasedCache
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.toolbox.HurlStack
import com.garsafen.network.error.ResponseError
import com.garsafen.network.request.DownloadRequest
import com.garsafen.network.toolbox.VolleyRequest
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.UUID

/**
 * The Volley queue all requests go through, over HTTP (HurlStack, whose URL rewriter applies
 * [BackendHost]), with WZHttp's timeouts and retries; plus file upload and download.
 */
object VolleyHttp {
    private const val TAG = "VolleyHttp"

    /**
     * The queue is lazy, so nothing touches the Application before the first request. start()
     * launches the dispatcher threads; requests added to an unstarted queue would never run.
     */
    private val queue: RequestQueue by lazy {
        val cache = DiskBasedCache(File(application().cacheDir, "volley"))
        RequestQueue(cache, BasicNetwork(HurlStack { BackendHost.rewrite(it) })).apply { start() }
    }

    /**
     * Volley takes a single timeout, so this uses the largest of the three WZHttp values, 60000 ms
     * by default. A retryCount of 0 means one attempt. The policy is built per request, so changed
     * settings apply to requests queued afterwards.
     */
    private fun policy() = DefaultRetryPolicy(
        maxOf(WZHttp.connectTimeout, WZHttp.readTimeOut, WZHttp.writeTimeOut).toInt(),
        WZHttp.retryCount,
        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
    )

    fun execute(request: VolleyRequest) {
        // Interceptors run before queueing so that the headers they add are in place. The policy
        // is set after them and replaces any policy they set.
        request.interceptors.forEach { it.intercept(request) }
        request.retryPolicy = policy()
        if (WZHttp.openDebug) Log.d(TAG, "${request.method} ${request.url}")
        queue.add(request)
    }

    /** The file a component asks for, with its folder made. */
    fun provideFile(file: File): File {
        file.parentFile?.mkdirs()
        return file
    }

    fun createDownload(context: Context?, url: String?) = DownloadRequest(context, url)

    /**
     * Sends [file] as multipart/form-data (part "file", plus [params] as fields) and hands the
     * answer text to [listener].
     */
    fun upload(url: String?, file: File, listener: Response.FileUploadListener?, params: Map<String, String>? = null): Request<String> {
        // A random boundary of "----wz" plus 32 hex digits makes it unlikely that the separator
        // occurs inside the file bytes.
        val boundary = "----wz" + UUID.randomUUID().toString().replace("-", "")
        val request = object : Request<String>(Method.POST, url, null) {
            override fun getBodyContentType() = "multipart/form-data; boundary=$boundary"

            override fun getBody(): ByteArray {
                val out = ByteArrayOutputStream()
                fun line(s: String) = out.write((s + "\r\n").toByteArray(Charsets.UTF_8))
                params?.forEach { (k, v) ->
                    line("--$boundary"); line("Content-Disposition: form-data; name=\"$k\""); line(""); line(v)
                }
                line("--$boundary")
                line("Content-Disposition: form-data; name=\"file\"; filename=\"${file.name}\"")
                line("Content-Type: application/octet-stream")
                line("")
                // The whole file is read into memory while the body is built. Every part line ends
                // in CRLF, and the closing boundary carries the two trailing dashes that multipart
                // requires.
                out.write(file.readBytes())
                line("")
                line("--$boundary--")
                return out.toByteArray()
            }

            override fun parseNetworkResponse(response: NetworkResponse): com.android.volley.Response<String> =
                com.android.volley.Response.success(String(response.data, Charsets.UTF_8), HttpHeaderParser.parseCacheHeaders(response))

            override fun deliverResponse(response: String?) {
                listener?.onSuccess(response)
            }

            override fun deliverError(error: VolleyError) {
                listener?.onError(ResponseError(error.networkResponse?.statusCode ?: -1, error.message, error))
            }
        }
        // Uploads are never cached and use the same retry policy as execute.
        request.setShouldCache(false)
        request.retryPolicy = policy()
        queue.add(request)
        return request
    }
}

/** The running Application, as the framework knows it (the layer is used without an init call). */
internal fun application(): android.app.Application =
    Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as android.app.Application
