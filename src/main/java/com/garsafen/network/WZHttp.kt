package com.garsafen.network

import com.garsafen.network.interceptor.VolleyInterceptor
import com.garsafen.network.request.PostRequest

/**
 * Entry of the network layer: the settings every request uses (set once at app start) and the
 * request factories. Requests go through [VolleyHttp] to the host [BackendHost] points at.
 */
object WZHttp {
    var readTimeOut = 60_000L
        private set
    var writeTimeOut = 60_000L
        private set
    var connectTimeout = 60_000L
        private set
    var retryCount = 0
        private set
    var encrypt = false
        private set
    var openDebug = false
        private set
    val interceptors = ArrayList<VolleyInterceptor>()

    fun setReadTimeOut(ms: Long) = apply { readTimeOut = ms }
    fun setWriteTimeOut(ms: Long) = apply { writeTimeOut = ms }
    fun setConnectTimeout(ms: Long) = apply { connectTimeout = ms }
    fun setRetryCount(count: Int) = apply { retryCount = count }
    fun isEncrypt(on: Boolean) = apply { encrypt = on }

    /** Logs every request and answer. */
    fun setOpenDebug(on: Boolean) = apply { openDebug = on }

    fun post(url: String?): PostRequest =
        PostRequest(VolleyHttp, url, url, null, ArrayList(interceptors), false, encrypt)
}
