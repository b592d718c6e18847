/*
 * Builds a Volley DELETE request from the settings held by BaseRequest and adds an optional JSON
 * body. When a callback is given, it wraps that callback in a typed response listener, then hands
 * the request to mVolleyHttp. It keeps the built request so that cancel can reach it. upJson has
 * to be called before execute, because execute reads bodyContent when it builds the request.
 */
package com.garsafen.network.request

import com.android.volley.Request.Method
import com.garsafen.network.VolleyHttp
import com.garsafen.network.callback.CallBackProxy
import com.garsafen.network.callback.HttpCallBack
import com.garsafen.network.callback.RequestResponseListener
import com.garsafen.network.exception.HttpResponseException
import com.garsafen.network.interceptor.VolleyInterceptor
import com.garsafen.network.toolbox.VolleyRequest

/**
 * 描述：DELETE的请求
 */
open class DeleteRequest(
    volleyHttp: VolleyHttp,
    tag: String?,
    url: String?,
    headers: Map<String, String>?,
    interceptors: ArrayList<VolleyInterceptor>,
    customStatus: Boolean,
    openBirdOrJumped: Boolean
) : BaseRequest<DeleteRequest>(
    volleyHttp,
    Method.DELETE,
    tag,
    url,
    headers,
    interceptors,
    customStatus,
    openBirdOrJumped
) {
    /**
     * Assigned only inside execute, so cancel checks isInitialized before using it.
     */
    lateinit var httpRequest: VolleyRequest
    override fun cancel() {
        // 请求未执行时没有可取消的请求
        if (::httpRequest.isInitialized) {
            httpRequest.cancel()
        }
    }

    fun <T> execute(back: HttpCallBack<T>?): VolleyRequest {
        val requestBuilder = builder()
        requestBuilder.addParam(params)
        //注入json
        if (bodyContent != null && !bodyContent.isNullOrBlank()) {
            requestBuilder.addBody(bodyContent)
        }
        val build = requestBuilder.build()
        // Stored before dispatch, so a cancel issued while the request is in flight reaches this
        // instance.
        httpRequest = build
        build.setShouldCache(cacheMode)
        if (back != null) {
            // An anonymous subclass is created so the proxy can report the callback's generic type
            // through type. That type is null-asserted when it is passed to the listener.
            val executeProxy = object : CallBackProxy<T>(back) {}
            try {
                build.setCallBack(
                    RequestResponseListener(
                        isShowToast,
                        back,
                        executeProxy.type!!,
                        build.implicitId
                    )
                )
            } catch (e: Exception) {
                // This also catches a null type from the assertion above. The request is still
                // executed below, only without a listener.
                back.onError(HttpResponseException(e, 400))
            }
        }
        mVolleyHttp.execute(build)
        return build
    }

    @JvmField
    var bodyContent: String? = null
    /**
     * Returns this for chaining. A null or blank value is stored, but execute does not add it as a
     * body.
     */
    fun upJson(content: String?): DeleteRequest {
        bodyContent = content
        return this
    }
}
