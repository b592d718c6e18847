/*
 * Builds and sends one POST request. Before calling execute, set the params and optionally a JSON
 * body through upJson. execute builds a VolleyRequest with the inherited builder and stores it for
 * cancel. If a callback is given, it attaches a typed response listener. It then hands the request
 * to the shared VolleyHttp.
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
 * 描述：POST的请求, the same as DeleteRequest with the POST method.
 */
open class PostRequest(
    volleyHttp: VolleyHttp,
    tag: String?,
    url: String?,
    headers: Map<String, String>?,
    interceptors: ArrayList<VolleyInterceptor>,
    customStatus: Boolean,
    openBirdOrJumped: Boolean
) : BaseRequest<PostRequest>(volleyHttp, Method.POST, tag, url, headers, interceptors, customStatus, openBirdOrJumped) {
    /**
     * Holds the request from the latest execute call; it is null before the first one, so an
     * earlier cancel does nothing.
     */
    private var httpRequest: VolleyRequest? = null

    override fun cancel() {
        httpRequest?.cancel()
    }

    fun <T> execute(back: HttpCallBack<T>?): VolleyRequest {
        // A null or blank body becomes null, so VolleyRequest form-encodes the params instead. For
        // example, upJson("  ") still sends the params as a form.
        val build = builder().addParam(params).addBody(bodyContent?.takeIf { it.isNotBlank() }).build()
        httpRequest = build
        build.setShouldCache(cacheMode)
        if (back != null) {
            val executeProxy = object : CallBackProxy<T>(back) {}
            try {
                // If making the listener throws, the callback gets a 400 HttpResponseException.
                // The request is still sent below, without a listener.
                build.setCallBack(RequestResponseListener(isShowToast, back, executeProxy.type!!, build.implicitId))
            } catch (e: Exception) {
                back.onError(HttpResponseException(e, 400))
            }
        }
        mVolleyHttp.execute(build)
        return build
    }

    @JvmField
    var bodyContent: String? = null

    fun upJson(content: String?): PostRequest {
        bodyContent = content
        return this
    }
}
