package com.garsafen.network

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import com.garsafen.network.callback.RequestResponseListener
import java.nio.charset.Charset

/**
 * A Volley request whose answer is text, handed to its [RequestResponseListener] on the main thread.
 * [implicitId] tags the request for its caller (-1: none).
 */
abstract class VolleyBaseRequest(method: Int, url: String?) : Request<String>(method, url, null) {
    var implicitId: Int = -1

    /** The listener reads the whole body as data instead of the envelope's. */
    var customStatus: Boolean = false

    private var callBack: RequestResponseListener? = null

    fun setCallBack(listener: RequestResponseListener?) {
        callBack = listener
    }

    override fun parseNetworkResponse(response: NetworkResponse): com.android.volley.Response<String> {
        val charset = HttpHeaderParser.parseCharset(response.headers, "UTF-8")
        val text = String(response.data ?: ByteArray(0), Charset.forName(charset))
        val entry = if (shouldCache()) HttpHeaderParser.parseCacheHeaders(response) else null
        return com.android.volley.Response.success(text, entry)
    }

    override fun deliverResponse(response: String?) {
        callBack?.onResponse(response, customStatus)
    }

    override fun deliverError(error: VolleyError) {
        callBack?.onError(error)
    }
}
