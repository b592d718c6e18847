/*
 * Carries one request's headers, params and optional body to Volley through its overrides. With a
 * body set, it sends the body as UTF-8 JSON, or as BodyCipher text with an extra header when
 * encrypt is on. Without a body, Volley's defaults form-encode the params. Builder writes straight
 * into a single instance, which build returns.
 */
package com.garsafen.network.toolbox

import com.garsafen.network.BodyCipher
import com.garsafen.network.VolleyBaseRequest
import com.garsafen.network.cache.model.CacheMode
import com.garsafen.network.interceptor.VolleyInterceptor

/**
 * The request the network layer sends: a JSON body (encrypted with [BodyCipher] when [encrypt]) or,
 * without one, its params form-encoded. Made by [Builder].
 */
class VolleyRequest private constructor(method: Int, url: String?) : VolleyBaseRequest(method, url) {
    private val headers = LinkedHashMap<String, String>()
    private val params = LinkedHashMap<String, String>()
    private var body: String? = null
    private var encrypt = false
    val interceptors = ArrayList<VolleyInterceptor>()

    fun addHeader(name: String, value: String) {
        headers[name] = value
    }

    fun setShouldCache(mode: CacheMode) {
        // Caching is turned on for every mode except NO_CACHE.
        setShouldCache(mode != CacheMode.NO_CACHE)
    }

    override fun getHeaders(): MutableMap<String, String> {
        // The headers are copied, so the cipher header is added per call and never kept in the
        // stored map.
        val all = LinkedHashMap(headers)
        // The cipher header needs both a body and encrypt set. With encrypt set but no body, the
        // params go out as a plain form with no extra header.
        if (encrypt && body != null) all[BodyCipher.HEADER] = BodyCipher.NAME
        return all
    }

    override fun getParams(): MutableMap<String, String> = params

    override fun getBodyContentType(): String = when {
        // A null body leaves both the content type and the body to Volley's defaults, which encode
        // getParams.
        body == null -> super.getBodyContentType()
        encrypt -> "text/plain; charset=utf-8"
        else -> "application/json; charset=utf-8"
    }

    override fun getBody(): ByteArray? {
        val json = body ?: return super.getBody()
        return if (encrypt) BodyCipher.encrypt(json).toByteArray(Charsets.UTF_8) else json.toByteArray(Charsets.UTF_8)
    }

    class Builder(private val method: Int, private val url: String?) {
        /**
         * Every Builder method writes into this same instance.
         */
        private val request = VolleyRequest(method, url)

        fun tag(tag: Any?) = apply { request.tag = tag }
        fun headers(headers: Map<String, String>?) = apply { headers?.let { request.headers.putAll(it) } }
        fun interceptors(list: List<VolleyInterceptor>) = apply { request.interceptors.addAll(list) }
        fun customStatus(custom: Boolean) = apply { request.customStatus = custom }
        fun encrypt(encrypt: Boolean) = apply { request.encrypt = encrypt }
        fun addParam(params: Map<String, String>?) = apply { params?.let { request.params.putAll(it) } }
        fun addBody(body: String?) = apply { request.body = body }
        fun build(): VolleyRequest = request
    }
}
