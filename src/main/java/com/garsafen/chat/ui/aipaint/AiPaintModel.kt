/*
 * Sends the painting feature's requests. Most go through request(), which posts the common
 * parameters plus named fields built by params() and turns the answer into one LiveData value.
 * message() turns success into "" and failure into text. draw() starts a task, and poll() keeps
 * asking for its progress on the main Handler until the task ends. Every method returns its
 * LiveData before the network answers.
 */
package com.garsafen.chat.ui.aipaint

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.garsafen.base.const_.AppUrlKt
import com.garsafen.base.const_.JsonUtils
import com.garsafen.base.model.BaseModel
import com.garsafen.base.utils.MMKVUtil
import com.garsafen.chat.bean.AiPaintSdModelBean
import com.garsafen.chat.bean.AiPaintStyleDescriptionWords
import com.garsafen.chat.bean.AiPaintWordCreateImageBean
import com.garsafen.chat.bean.AiPaintWorksBean
import com.garsafen.chat.bean.AiPaintWorksSquareBean
import com.garsafen.chat.bean.AiWorkBean
import com.garsafen.chat.bean.GenerateImageBean
import com.garsafen.chat.bean.StyleBean
import com.garsafen.chat.bean.UploadFileResultBean
import com.garsafen.chat.manager.aiPaintCompleteMsgMonitor
import com.garsafen.network.VolleyHttp
import com.garsafen.network.WZHttp
import com.garsafen.network.Response
import com.garsafen.network.cache.model.CacheMode
import com.garsafen.network.callback.HttpCallBack
import com.garsafen.network.error.ResponseError
import com.garsafen.network.exception.HttpResponseException
import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/**
 * The painting requests. Each returns a LiveData that gets the answer's data, or null when the
 * request fails; the drawing calls keep polling the task's progress until it ends.
 */
class AiPaintModel : BaseModel() {
    /**
     * Main-looper handler that times the progress polls, so the polls it schedules start on the
     * main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Builds the JSON body from the common parameters plus each pair; for example, params("page"
     * to 1) adds "page":1.
     */
    private fun params(vararg pairs: Pair<String, Any?>): String {
        val json = JsonUtils.getCommonParamJSONObject()
        // Null values are stored as JSONObject.NULL, because org.json's put with null would drop
        // the key; a null image_url is therefore still sent, as null.
        pairs.forEach { (k, v) -> json.put(k, v ?: JSONObject.NULL) }
        return json.toString()
    }

    /**
     * Reified so that HttpCallBack is created with the real body type T. onError defaults to doing
     * nothing, so getAiPaintCompleteNum and getAiPaintWorksSquareTabList post nothing on failure.
     */
    private inline fun <reified T> post(url: String, body: String, crossinline onError: (HttpResponseException) -> Unit = {}, crossinline onResult: (T?) -> Unit) {
        WZHttp.post(url).upJson(body).cacheMode(CacheMode.NO_CACHE).execute(object : HttpCallBack<T>() {
            override fun onSuccess(t: T?) = onResult(t)
            override fun onError(e: HttpResponseException) = onError(e)
        })
    }

    private inline fun <reified T> request(url: String, body: String): MutableLiveData<T> {
        val data = MutableLiveData<T>()
        // A failure posts null, so observers must treat null as an error rather than as empty
        // data.
        post<T>(url, body, { data.postValue(null) }) { data.postValue(it) }
        return data
    }

    fun getAiPaintStyleDescriptionWords(url: String = AppUrlKt.HTTP_GET_AI_PAINT_STYLE_DESCRIPTION_WORDS): MutableLiveData<List<AiPaintStyleDescriptionWords>> =
        request(url, params())

    fun getCategoryStyle(categoryId: Int): MutableLiveData<List<StyleBean>> =
        request(AppUrlKt.HTTP_GET_AI_PAINT_CATEGORY_STYLE, params("category_id" to categoryId))

    fun getAiPaintMyWorks(page: Int, pageSize: Int, category: String): MutableLiveData<AiPaintWorksBean> =
        request(AppUrlKt.HTTP_GET_AI_PAINT_MY_WORKS, params("page" to page, "page_size" to pageSize, "type" to category))

    /** Publishes the count of finished, unseen paintings on aiPaintCompleteMsgMonitor. */
    fun getAiPaintCompleteNum() {
        // A null count posts 0; a failure posts nothing and leaves the monitor's last value.
        post<Int>(AppUrlKt.HTTP_GET_AI_PAINT_COMPLETE_NUM, params()) { aiPaintCompleteMsgMonitor.postValue(it ?: 0) }
    }

    /** The works square's categories: the cached ones at once (if any), then the server's. */
    fun getAiPaintWorksSquareTabList(): MutableLiveData<List<String>> {
        val data = MutableLiveData<List<String>>()
        // The cached tabs are set synchronously with value, so this must run on the main thread; a
        // missing or wrongly typed cache entry sets nothing.
        @Suppress("UNCHECKED_CAST")
        (MMKVUtil.getInformation(CACHE_KEY_TABS, null as ByteArray?) as? List<String>)?.let { data.value = it }
        // Only a non-empty server list is posted. An empty, null or failed answer leaves the
        // cached tabs in place, or no value at all.
        post<List<String>>(AppUrlKt.HTTP_GET_AI_PAINT_WORKS_SQUARE_TAB, params()) { list ->
            if (!list.isNullOrEmpty()) data.postValue(list)
        }
        return data
    }

    fun getAiPaintWorksSquare(page: Int, pageSize: Int, category: String): MutableLiveData<List<AiPaintWorksSquareBean>> =
        request(AppUrlKt.HTTP_GET_AI_PAINT_WORKS_SQUARE, params("page" to page, "page_size" to pageSize, "category" to category))

    /** Upscales one quadrant (enlargement "upsample1".."upsample4") of a four-in-one image. */
    fun generateSingleImage(enlargement: String, imageId: String): MutableLiveData<GenerateImageBean> =
        draw(AppUrlKt.HTTP_GET_AI_PAINT_CREATE_FOUR_IN_ONE, params("action" to enlargement, "image_id" to imageId))

    /** Draws square work [id] again (index: its HD id). */
    fun drawSameImage(id: Int, index: Int): MutableLiveData<GenerateImageBean> =
        draw(AppUrlKt.HTTP_GET_AI_PAINT_DRAW_SAME, params("square_id" to id, "hd_id" to index))

    fun uploadImage(path: String?): MutableLiveData<UploadFileResultBean> {
        val data = MutableLiveData<UploadFileResultBean>()
        // A null path gives a null file and ends the same way as a missing file.
        val file = path?.let { File(it) }
        if (file == null || !file.isFile) {
            // With no file to send, null is set at once and no upload starts, so observers get it
            // synchronously.
            data.value = null
            return data
        }
        VolleyHttp.upload(AppUrlKt.HTTP_FILE_UPLOAD, file, object : Response.FileUploadListener {
            override fun onSuccess(text: String?) {
                // A body that fails to parse posts null, the same as an upload error.
                data.postValue(runCatching { Gson().fromJson(text, UploadFileResultBean::class.java) }.getOrNull())
            }

            override fun onError(e: ResponseError?) {
                data.postValue(null)
            }
        })
        return data
    }

    /**
     * Uses the same endpoint as single-image upscaling, told apart by action "imagine"; a null
     * image_url is sent as null.
     */
    fun generateFourInOneImage(prompt: String, styleId: Int, ratioWidth: Int, ratioHeight: Int, imageUrl: String?): MutableLiveData<GenerateImageBean> =
        draw(AppUrlKt.HTTP_GET_AI_PAINT_CREATE_FOUR_IN_ONE, params("action" to "imagine", "prompt" to prompt, "style_id" to styleId, "width" to ratioWidth, "height" to ratioHeight, "image_url" to imageUrl))

    /**
     * The ids go as a JSON array, for example [3, 7].
     */
    fun checkWorksProgress(ids: List<Int>): MutableLiveData<List<AiWorkBean>> =
        request(AppUrlKt.HTTP_GET_AI_PAINT_CHECK_WORKS_PROGRESS, params("ids" to JSONArray(ids)))

    /** Deletes works; the LiveData gets "" when done, else the reason. */
    fun deleteWorks(ids: Array<Int>): MutableLiveData<String> =
        message(AppUrlKt.HTTP_AI_PAINT_DEL_DRAW_PRODUCT, params("ids" to JSONArray(ids.toList())))

    fun getWordCreateImageConfig(): MutableLiveData<AiPaintWordCreateImageBean> =
        request(AppUrlKt.HTTP_GET_AI_PAINT_WORD_CREATE_IMAGE_CONFIG, params())

    fun getSdModelConfig(): MutableLiveData<AiPaintSdModelBean> =
        request(AppUrlKt.HTTP_GET_AI_PAINT_SD_MODEL_CONFIG, params())

    /**
     * Starts one SD painting, which draw() then follows to its end.
     */
    fun generateSdModelSingleImage(prompt: String, styleId: Int, ratio: Int, modelType: Int): MutableLiveData<GenerateImageBean> =
        draw(AppUrlKt.HTTP_GET_AI_PAINT_SD_MODEL_DRAW_SINGLE, params("prompt" to prompt, "model_type" to modelType, "style_id" to styleId, "ratio" to ratio))

    /** Starts [part] SD paintings at once; the LiveData gets "" when started, else the reason. */
    fun generateSdModelBatch(prompt: String, styleId: Int, ratio: Int, modelType: Int, part: Int): MutableLiveData<String> =
        message(AppUrlKt.HTTP_GET_AI_PAINT_SD_MODEL_DRAW_BATCH, params("prompt" to prompt, "model_type" to modelType, "style_id" to styleId, "ratio" to ratio, "num" to part))

    private fun message(url: String, body: String): MutableLiveData<String> {
        val data = MutableLiveData<String>()
        // The LiveData gets "" for success, otherwise the exception message or a fixed fallback
        // text, so "" must not be read as a failure reason.
        post<Any>(url, body, { data.postValue(it.message ?: "网络异常") }) { data.postValue("") }
        return data
    }

    /**
     * Creates a drawing task and polls its progress (every POLL_MS) until it ends; every state
     * goes to the LiveData. A refused task ends at once with the server's code and message.
     */
    private fun draw(url: String, body: String): MutableLiveData<GenerateImageBean> {
        val data = MutableLiveData<GenerateImageBean>()
        // An error becomes a finished bean carrying the code and message, so observers get an end
        // state rather than null.
        post<GenerateImageBean>(url, body, { e -> data.postValue(failed(e)) }) { bean ->
            if (bean == null) {
                // A null answer posts null and starts no polling.
                data.postValue(null)
            } else {
                data.postValue(bean)
                // The first state is posted before polling. For example, progress 40 with flowEnd
                // false polls again after POLL_MS, while progress 100 or flowEnd true stops here.
                if (!bean.flowEnd && bean.progress < 100) poll(bean.imageId, data)
            }
        }
        return data
    }

    private fun poll(imageId: String?, data: MutableLiveData<GenerateImageBean>) {
        // Each poll waits POLL_MS on the main handler and then sends one progress request for the
        // same image id.
        handler.postDelayed({
            post<GenerateImageBean>(HTTP_DRAW_PROGRESS, params("image_id" to imageId), { e -> data.postValue(failed(e)) }) { bean ->
                data.postValue(bean)
                // Every answer is posted, null included. A null answer or an ended task stops the
                // chain; any other schedules the next poll. Errors end through failed() without
                // rescheduling.
                if (bean != null && !bean.flowEnd && bean.progress < 100) poll(imageId, data)
            }
        }, POLL_MS)
    }

    /**
     * flowEnd is set so that observers see the task as over and no further poll is scheduled from
     * it.
     */
    private fun failed(e: HttpResponseException) = GenerateImageBean().apply {
        flowEnd = true
        code = e.code
        errorMsg = e.message
    }

    companion object {
        const val CACHE_KEY_TABS = "cache_key_ai_paint_works_square_tab"
        const val HTTP_DRAW_PROGRESS = "https://backend.example/app/v1/img/progress"
        /**
         * The delay between progress requests, in milliseconds.
         */
        const val POLL_MS = 1000L
    }
}
