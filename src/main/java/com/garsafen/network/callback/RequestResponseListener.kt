package com.garsafen.network.callback

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import com.android.volley.VolleyError
import com.garsafen.network.application
import com.garsafen.network.exception.HttpResponseException
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.lang.reflect.Type

/**
 * Reads the server's envelope {"code":0,"msg":..,"data":..} and hands "data", as [type], to [back]:
 * code 0 with data -> onSuccess, code 0 without data -> onCompleteOk, any other code or a transport
 * error -> onError (the message is toasted when [isShowToast]). A request with an [implicitId]
 * other than -1 has it written into a data object, so the bean knows which item it answers.
 */
class RequestResponseListener(
    private val isShowToast: Boolean,
    back: HttpCallBack<*>,
    private val type: Type,
    private val implicitId: Int
) {
    @Suppress("UNCHECKED_CAST")
    private val back = back as HttpCallBack<Any?>

    /**
     * [customStatus]: the caller reads the status itself, so the whole body is the data.
     */
    fun onResponse(text: String?, customStatus: Boolean) {
        val data: JsonElement?
        val value: Any?
        try {
            val root = if (text.isNullOrBlank()) null else JsonParser.parseString(text)
            if (customStatus || root == null || !root.isJsonObject) {
                data = root
            } else {
                val obj = root.asJsonObject
                val code = obj.get("code")?.takeIf { !it.isJsonNull }?.asInt ?: CODE_OK
                if (code != CODE_OK) {
                    val msg = obj.get("msg")?.takeIf { !it.isJsonNull }?.asString
                    msg?.let { showShort(it) }
                    back.onError(HttpResponseException(code, msg))
                    return
                }
                data = obj.get("data")
            }
            if (data == null || data.isJsonNull) {
                back.onCompleteOk()
                return
            }
            if (implicitId != -1 && data.isJsonObject) data.asJsonObject.addProperty("implicitId", implicitId)
            value = gson.fromJson<Any?>(data, type)
        } catch (e: Exception) {
            Log.e(TAG, "unreadable answer: $text", e)
            back.onError(HttpResponseException(CODE_PARSE, "数据解析失败", e))
            return
        }
        back.onSuccess(value)
    }

    fun onError(error: VolleyError) {
        val status = error.networkResponse?.statusCode ?: -1
        val body = error.networkResponse?.data?.let { String(it, Charsets.UTF_8) }
        val msg = try {
            JsonParser.parseString(body).asJsonObject.get("msg").asString
        } catch (e: Exception) {
            if (status == -1) "网络异常" else "服务器错误($status)"
        }
        showShort(msg)
        back.onError(HttpResponseException(status, msg, error))
    }

    private fun showShort(msg: String) {
        if (isShowToast) mainHandler.post { `showShort$lambda_0`(this, msg) }
    }

    companion object {
        private const val TAG = "RequestResponseListener"
        const val CODE_OK = 0
        const val CODE_PARSE = 1001
        private val gson = Gson()
        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

        @JvmStatic
        fun `showShort$lambda_0`(listener: RequestResponseListener?, msg: String) {
            if (listener?.isShowToast == false) return
            Toast.makeText(application(), msg, Toast.LENGTH_SHORT).show()
        }
    }
}
