package com.garsafen.network.request

import com.garsafen.network.VolleyHttp
import com.garsafen.network.cache.model.CacheMode
import com.garsafen.network.interceptor.VolleyInterceptor
import com.garsafen.network.toolbox.VolleyRequest

/**
 * What every request kind shares: where it goes and how, built into a [VolleyRequest] by
 * [builder]. [customStatus]: the callback reads the whole answer, not the envelope's data;
 * [openBirdOrJumped]: the body goes out encrypted (WZHttp.isEncrypt).
 */
abstract class BaseRequest<R : BaseRequest<R>>(
    @JvmField val mVolleyHttp: VolleyHttp,
    val method: Int,
    val tag: String?,
    val url: String?,
    val headers: Map<String, String>?,
    val interceptors: ArrayList<VolleyInterceptor>,
    val customStatus: Boolean,
    val openBirdOrJumped: Boolean
) {
    @JvmField
    val params = LinkedHashMap<String, String>()

    var cacheMode: CacheMode = CacheMode.NO_CACHE

    /** Toast the server's message when the request fails. */
    var isShowToast = false

    @Suppress("UNCHECKED_CAST")
    fun cacheMode(mode: CacheMode): R {
        cacheMode = mode
        return this as R
    }

    abstract fun cancel()

    protected fun builder(): VolleyRequest.Builder = VolleyRequest.Builder(method, url)
        .tag(tag)
        .headers(headers)
        .interceptors(interceptors)
        .customStatus(customStatus)
        .encrypt(openBirdOrJumped)
}
