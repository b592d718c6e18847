/*
 * Wraps the chat home's server calls. Most of them post the common JSON with a field or two and
 * either ignore the result (Silent) or fill a LiveData through a callback class.
 * onCreationNovelData works differently: it opens its own HttpURLConnection on a ThreadUtils
 * worker, reads the answer as a streamed JSON array one chunk at a time, and hands each chunk to
 * the main thread. flowRequest holds that stream so callers can cancel it.
 * ChatContentBean.globalSessionId is shared state: the stream sets it, getChatTips sends it, and
 * resetSessionId(0) clears it.
 */
package com.garsafen.chat.model

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.garsafen.base.const_.AppUrlKt
import com.garsafen.base.const_.JsonUtils
import com.garsafen.base.model.BaseModel
import com.garsafen.base.utils.GsonUtil
import com.garsafen.base.utils.ThreadUtils
import com.garsafen.base.utils.logE
import com.garsafen.chat.bean.AppUpdateBean
import com.garsafen.chat.bean.ChatContentBean
import com.garsafen.chat.bean.ChatResultBean
import com.garsafen.chat.bean.UploadFileResultBean
import com.garsafen.chat.config.GlobalConfig
import com.garsafen.chat.manager.aiPaintCompleteMsgMonitor
import com.garsafen.network.BackendHost
import com.garsafen.network.VolleyHttp
import com.garsafen.network.WZHttp
import com.garsafen.network.callback.HttpCallBack
import com.garsafen.network.exception.HttpResponseException
import com.google.gson.stream.JsonReader
import java.io.File
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

/** Requests of the home (chat) screens. */
class HomeModel : BaseModel() {
    /**
     * Holds only the latest stream; a new call replaces it without cancelling the previous one.
     */
    private var flowRequest: FlowRequest? = null

    /** The answer stream in progress, if any; cancel() stops reading it. */
    fun getFlowRequest(): FlowRequest? = flowRequest

    /**
     * Sends a question (chat/send; role chats, whose id is not 0, chat/role/send) and reads the
     * answer as it streams in: an array of ChatResultBean chunks, each posted with the row index.
     * The last one has isStartLoading false.
     */
    fun onCreationNovelData(json: String, index: Int): MutableLiveData<ChatContentBean> {
        val data = MutableLiveData<ChatContentBean>()
        // The id is read from the request's top-level "id"; a missing id or unparsable JSON gives
        // 0 and the plain chat URL. For example, {"id":12,…} goes to the role URL.
        val id = try { org.json.JSONObject(json).optInt("id") } catch (e: Exception) { 0 }
        val url = if (id == 0) AppUrlKt.HTTP_CREATION_NOVEL_V2_URL else AppUrlKt.HTTP_ROLE_CREATE
        val request = FlowRequest()
        // Set before the worker starts, so the caller can cancel at once.
        flowRequest = request
        val main = Handler(Looper.getMainLooper())
        // Setting the value on the main thread, rather than calling postValue, delivers every
        // chunk in order; postValue would keep only the newest of chunks posted in quick
        // succession.
        fun emit(bean: ChatContentBean) = main.post { data.value = bean }
        ThreadUtils.getExecutor().execute {
            var last: ChatContentBean? = null
            try {
                val conn = URL(BackendHost.rewrite(url)).openConnection() as HttpURLConnection
                // Kept so that cancel() can disconnect it and break a blocked read.
                request.connection = conn
                conn.requestMethod = "POST"
                conn.doOutput = true
                conn.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                conn.outputStream.use { it.write(json.toByteArray(Charsets.UTF_8)) }
                JsonReader(InputStreamReader(conn.inputStream, Charsets.UTF_8)).use { reader ->
                    reader.beginArray()
                    // The flag is checked only between chunks; a cancel during a read surfaces as
                    // an exception instead.
                    while (reader.hasNext() && !request.cancelled) {
                        val chunk = GsonUtil.gson.fromJson<ChatResultBean>(reader, ChatResultBean::class.java)
                        val bean = chunk.data ?: ChatContentBean().apply { answer = chunk.msg }
                        // Only failing codes are written to statusCode; OK chunks keep the bean's
                        // own value.
                        if (chunk.code != ChatResultBean.OK) bean.statusCode = chunk.code
                        // Only plain chats (id 0) move the shared session id; role chats leave it
                        // alone.
                        if (id == 0) bean.sessionId?.let { ChatContentBean.globalSessionId = it }
                        last = bean
                        emit(bean)
                    }
                }
                // Reached only when the loop stopped on the flag. A stream that ends normally
                // emits nothing more, because its last chunk already marks the end.
                if (request.cancelled) {
                    // Stopped by the user: the text so far stays, marked as interrupted (499).
                    emit(ChatContentBean().apply {
                        answer = last?.answer; sessionId = last?.sessionId; statusCode = 499
                        flowResponseComplete = true
                    })
                }
            } catch (e: Exception) {
                logE(e)
                // A disconnect from cancel() usually lands here, so the cancelled flag decides
                // between keeping the partial answer with 499 and reporting a network error with
                // ERROR_DATA.
                emit(ChatContentBean().apply {
                    answer = if (request.cancelled) last?.answer else "网络异常，请稍后再试"
                    statusCode = if (request.cancelled) 499 else ChatResultBean.ERROR_DATA
                })
            } finally {
                // Cleared only while it is still this request, so a newer stream stays
                // cancellable.
                if (flowRequest === request) flowRequest = null
            }
        }
        return data
    }

    /** Follow-up questions for a question (chat/tip). */
    fun getChatTips(question: String?): MutableLiveData<List<String>> {
        val data = MutableLiveData<List<String>?>()
        val json = JsonUtils.getCommonParamJSONObject()
        json.put("question", question.orEmpty())
        // This is the id of the last plain chat stream, or "" after a home reset.
        json.put("session_id", ChatContentBean.globalSessionId)
        WZHttp.post(AppUrlKt.HTTP_CHAT_TIP).upJson(json.toString()).execute(ChatTipsCallback(data))
        // The cast changes only the declared type; whatever the callback posts, null included,
        // still reaches observers.
        @Suppress("UNCHECKED_CAST")
        return data as MutableLiveData<List<String>>
    }

    /** Starts a new conversation: home (preId 0) or role chat preId (chat/reset). */
    fun resetSessionId(preId: Int) {
        // Only the home reset clears the local id; role resets just tell the server.
        if (preId == 0) ChatContentBean.globalSessionId = ""
        val json = JsonUtils.getCommonParamJSONObject()
        json.put("id", preId)
        WZHttp.post(AppUrlKt.HTTP_RESET_SESSION_ID).upJson(json.toString()).execute(Silent<Any>())
    }

    fun uploadImage(imagePath: String?): MutableLiveData<UploadFileResultBean> {
        val data = MutableLiveData<UploadFileResultBean?>()
        VolleyHttp.upload(AppUrlKt.HTTP_FILE_UPLOAD, File(imagePath.orEmpty()), UploadImageListener(data))
        @Suppress("UNCHECKED_CAST")
        return data as MutableLiveData<UploadFileResultBean>
    }

    /** Reports a tapped example question (chat/trigger). */
    fun exampleQuestionDot(question: String?) {
        val json = JsonUtils.getCommonParamJSONObject()
        json.put("question", question.orEmpty())
        WZHttp.post(AppUrlKt.HTTP_CONFIG_EXAMPLE_QUESTION_DOT).upJson(json.toString()).execute(Silent<Any>())
    }

    /** Confirms a scanned web login code (qr/ack). */
    fun qrCodeLogin(loginCode: String?) {
        val json = JsonUtils.getCommonParamJSONObject()
        json.put("code", loginCode.orEmpty())
        WZHttp.post(AppUrlKt.HTTP_QR_CODE_LOGIN).upJson(json.toString()).execute(Silent<Any>())
    }

    /** Posts the number of AI paintings finished and not yet seen to aiPaintCompleteMsgMonitor. */
    fun getAiPaintCompleteNum() {
        WZHttp.post(AppUrlKt.HTTP_GET_AI_PAINT_COMPLETE_NUM)
            .upJson(JsonUtils.getCommonParamJSONObject().toString())
            .execute(object : HttpCallBack<Int?>() {
                override fun onSuccess(num: Int?) {
                    // A null count is shown as 0, and an error leaves the last posted count
                    // unchanged.
                    aiPaintCompleteMsgMonitor.postValue(num ?: 0)
                }

                override fun onError(e: HttpResponseException) {
                    logE("getAiPaintCompleteNum onError ${e.msg}")
                }
            })
    }

    /** Global config (common/config); posts 1 when stored in GlobalConfig, -1 on error. */
    fun getGlobalConfig(): MutableLiveData<Int> {
        val data = MutableLiveData<Int?>()
        WZHttp.post(AppUrlKt.HTTP_GLOBAL_CONFIG_URL)
            .upJson(JsonUtils.getCommonParamJSONObject().toString()).execute(GlobalConfigCallback(data))
        @Suppress("UNCHECKED_CAST")
        return data as MutableLiveData<Int>
    }

    fun collectChatContent(content: String, pageNum: Int) {
        val json = JsonUtils.getCommonParamJSONObject()
        json.put("content", content)
        json.put("page_num", pageNum)
        WZHttp.post(AppUrlKt.HTTP_COLLECT).upJson(json.toString()).execute(Silent<Any>())
    }

    fun checkUpdate(): MutableLiveData<AppUpdateBean> {
        val data = MutableLiveData<AppUpdateBean>()
        WZHttp.post(AppUrlKt.HTTP_APK_INFO)
            .upJson(JsonUtils.getCommonParamJSONObject().toString()).execute(AppUpdateCallback(data))
        return data
    }

    /** An answer stream being read. */
    class FlowRequest {
        @Volatile
        var cancelled = false
        @Volatile
        internal var connection: HttpURLConnection? = null

        /**
         * The flag is set before disconnecting, so that when the read then throws, the worker
         * already sees cancelled and reports 499 instead of a network error.
         */
        fun cancel() {
            cancelled = true
            connection?.disconnect()
        }
    }

    /**
     * Callback for calls whose answer and failure are both ignored.
     */
    private class Silent<T> : HttpCallBack<T>() {
        override fun onSuccess(t: T?) {}
        override fun onError(e: HttpResponseException) {}
    }
}
