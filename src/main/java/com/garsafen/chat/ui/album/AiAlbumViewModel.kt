package com.garsafen.chat.ui.album

import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.garsafen.base.const_.AppUrlKt
import com.garsafen.base.const_.JsonUtils
import com.garsafen.base.model.BaseModel
import com.garsafen.base.utils.GsonUtil
import com.garsafen.base.utils.logE
import com.garsafen.base.viewmodel.BaseViewModel
import com.garsafen.chat.bean.AiAlbumBean
import com.garsafen.chat.bean.AiAlbumBgBean
import com.garsafen.chat.bean.AiAlbumHomeBean
import com.garsafen.chat.bean.AiAlbumMyWorksMakeStatus
import com.garsafen.chat.bean.AiAlbumProgressBean
import com.garsafen.chat.bean.AiAlbumStyleBean
import com.garsafen.chat.bean.AiAlbumTemplateBean
import com.garsafen.chat.bean.UploadFileAiAlbumBean
import com.garsafen.network.Response
import com.garsafen.network.VolleyHttp
import com.garsafen.network.WZHttp
import com.garsafen.network.cache.model.CacheMode
import com.garsafen.network.callback.HttpCallBack
import com.garsafen.network.error.ResponseError
import com.garsafen.network.exception.HttpResponseException
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/**
 * The AI album screens' state and requests: home, upload with face check, progress, the step
 * commits, templates, the user's album works and their background change. The upload screens
 * share one instance through their activity.
 */
class AiAlbumViewModel : BaseViewModel<BaseModel>() {

    var currentStep = 0
    var isSwitchEnable = true
    var isHomeBizConfigEnable = true

    /** URL of the front photo that passed the face check; step 2 photos are compared with it. */
    var originalVerifyImgUrl: String? = null

    val aiAlbumConfigStatus = MutableLiveData<Boolean>()
    val verifyFaceLivedata = MutableLiveData<Boolean>()
    val checkFaceVerifyUpdateLiveData = MutableLiveData<Boolean>()
    val minUploadNumLiveData = MutableLiveData<Int>()
    val maxUploadNumLiveData = MutableLiveData<Int>()
    val aiAlbumProgressLiveData = MutableLiveData<AiAlbumProgressBean?>()
    val aiAlbumProgress: MutableLiveData<AiAlbumProgressBean?>
        @JvmName("aiAlbumProgressData") get() = aiAlbumProgressLiveData

    /** Each read loads the templates again; the screen observes the fresh list. */
    val aiAlbumStyleList: LiveData<List<AiAlbumStyleBean>?>
        get() {
            val data = MutableLiveData<List<AiAlbumStyleBean>?>()
            post(AppUrlKt.HTTP_AI_AI_ALBUM_STYLE_LIST, JsonUtils.getCommonParamJSONObject(), object : HttpCallBack<AiAlbumTemplateBean>() {
                override fun onSuccess(t: AiAlbumTemplateBean?) = data.postValue(t?.styleList)
                override fun onError(e: HttpResponseException) = data.postValue(null)
            })
            return data
        }

    fun getAiAlbumHome(): LiveData<AiAlbumHomeBean?> {
        val data = MutableLiveData<AiAlbumHomeBean?>()
        post(AppUrlKt.HTTP_AI_AI_ALBUM_CONFIG_STATUS, JsonUtils.getCommonParamJSONObject(), object : HttpCallBack<AiAlbumHomeBean>() {
            override fun onSuccess(t: AiAlbumHomeBean?) {
                data.postValue(t)
                aiAlbumConfigStatus.postValue(t != null)
            }

            override fun onError(e: HttpResponseException) = data.postValue(null)
        })
        return data
    }

    fun getAiAlbumProgress() {
        post(AppUrlKt.HTTP_AI_AI_ALBUM_PROGRESS, JsonUtils.getCommonParamJSONObject(), object : HttpCallBack<AiAlbumProgressBean>() {
            override fun onSuccess(t: AiAlbumProgressBean?) = aiAlbumProgressLiveData.postValue(t)
            override fun onError(e: HttpResponseException) = aiAlbumProgressLiveData.postValue(null)
        })
    }

    /**
     * Uploads the photo at [path] and checks it: the front face check (album/step1) when
     * [originalUrl] is empty, else the comparison with the front photo (album/img/diff). The answer
     * carries [id], code 0 (passed) or another code with the server's message.
     */
    fun uploadImage(originalUrl: String?, path: String?, id: Int): LiveData<UploadFileAiAlbumBean?> {
        val data = MutableLiveData<UploadFileAiAlbumBean?>()
        val file = path?.let { File(it) }
        if (file == null || !file.isFile) {
            data.postValue(UploadFileAiAlbumBean(id).apply { code = 1; msg = "图片不存在" })
            return data
        }
        VolleyHttp.upload(AppUrlKt.HTTP_AI_AI_ALBUM_UPLOAD_IMAGE, file, object : Response.FileUploadListener {
            override fun onSuccess(text: String?) {
                val uploaded = try {
                    GsonUtil.gson.fromJson(text, UploadFileAiAlbumBean::class.java)
                } catch (e: Exception) {
                    logE(e)
                    null
                }
                val url = uploaded?.imageUrl
                if (uploaded == null || uploaded.code != UploadFileAiAlbumBean.OK || url.isNullOrEmpty()) {
                    data.postValue(UploadFileAiAlbumBean(id).apply { code = 1; msg = uploaded?.msg ?: "图片上传失败" })
                } else {
                    checkImage(originalUrl, url, id, data)
                }
            }

            override fun onError(e: ResponseError?) {
                data.postValue(UploadFileAiAlbumBean(id).apply { code = 1; msg = "网络异常" })
            }
        })
        return data
    }

    /** Checks an already uploaded photo again against the current front photo. */
    fun againVerifyImage(imageUrl: String, id: Int): LiveData<UploadFileAiAlbumBean?> {
        val data = MutableLiveData<UploadFileAiAlbumBean?>()
        checkImage(originalVerifyImgUrl, imageUrl, id, data)
        return data
    }

    private fun checkImage(originalUrl: String?, url: String, id: Int, data: MutableLiveData<UploadFileAiAlbumBean?>) {
        val front = originalUrl.isNullOrEmpty()
        val json = JsonUtils.getCommonParamJSONObject().put("img_url", url)
        if (!front) json.put("original_url", originalUrl)
        val checkUrl = if (front) AppUrlKt.HTTP_AI_AI_ALBUM_STEP_ONE else AppUrlKt.HTTP_AI_AI_ALBUM_STEP_TWO_IMAGE_DIFF
        post(checkUrl, json, object : HttpCallBack<Any>() {
            override fun onSuccess(t: Any?) = data.postValue(UploadFileAiAlbumBean(id).apply {
                code = UploadFileAiAlbumBean.OK
                imageUrl = url
            })

            override fun onError(e: HttpResponseException) = data.postValue(UploadFileAiAlbumBean(id).apply {
                code = 1
                imageUrl = url
                msg = e.msg
            })
        })
    }

    /** Keeps the passed front photo as the album's progress; the answer is 0 when kept. */
    fun saveAiAlbumImage(imageUrl: String): LiveData<Int?> =
        intRequest(AppUrlKt.HTTP_AI_ALBUM_SAVE_SINGLE_IMAGE, JsonUtils.getCommonParamJSONObject().put("img_url", imageUrl))

    /** Keeps the passed extra photos as the album's progress. */
    fun saveAiAlbumImage(imageUrls: List<String>): LiveData<Int?> =
        intRequest(AppUrlKt.HTTP_AI_ALBUM_SAVE_MULTI_IMAGE, JsonUtils.getCommonParamJSONObject().put("img_urls", JSONArray(imageUrls)))

    /** Deletes a kept photo (type 1 the front photo, 2 an extra one); null or "" means deleted. */
    fun delAlbumProgressImage(type: Int, imageUrl: String?): LiveData<String?> =
        messageRequest(AppUrlKt.HTTP_AI_AI_ALBUM_PROGRESS + "/del", JsonUtils.getCommonParamJSONObject().put("type", type).put("img_url", imageUrl ?: ""))

    /** Commits the passed photos of step 2; the answer is 0 when the album moves on to step 3. */
    fun commitAiAlbumStepTwo(imageUrls: List<String>): LiveData<Int?> =
        intRequest(AppUrlKt.HTTP_AI_AI_ALBUM_STEP_TWO, JsonUtils.getCommonParamJSONObject().put("img_urls", JSONArray(imageUrls)))

    fun getAiAlbumTemplate(): LiveData<AiAlbumTemplateBean?> {
        val data = MutableLiveData<AiAlbumTemplateBean?>()
        post(AppUrlKt.HTTP_AI_AI_ALBUM_STYLE_LIST, JsonUtils.getCommonParamJSONObject(), object : HttpCallBack<AiAlbumTemplateBean>() {
            override fun onSuccess(t: AiAlbumTemplateBean?) = data.postValue(t)
            override fun onError(e: HttpResponseException) = data.postValue(null)
        })
        return data
    }

    /** Reports the chosen templates (album/step3); the answer is 0 when the album is being made. */
    fun reportAiAlbumStepThree(styleIds: List<Int>): LiveData<Int?> =
        intRequest(AppUrlKt.HTTP_AI_AI_ALBUM_STEP_THREE, JsonUtils.getCommonParamJSONObject().put("style_ids", JSONArray(styleIds)))

    fun getAiAlbumMakeStatus(): LiveData<AiAlbumMyWorksMakeStatus?> {
        val data = MutableLiveData<AiAlbumMyWorksMakeStatus?>()
        post(AppUrlKt.HTTP_AI_AI_ALBUM_MY_WORKS_MAKE_STATUS, JsonUtils.getCommonParamJSONObject(), object : HttpCallBack<AiAlbumMyWorksMakeStatus>() {
            override fun onSuccess(t: AiAlbumMyWorksMakeStatus?) = data.postValue(t)
            override fun onError(e: HttpResponseException) = data.postValue(null)
        })
        return data
    }

    fun getAiAlbumList(page: Int, pageSize: Int): LiveData<List<AiAlbumBean>?> {
        val data = MutableLiveData<List<AiAlbumBean>?>()
        val json = JsonUtils.getCommonParamJSONObject().put("page", page).put("page_size", pageSize)
        post(AppUrlKt.HTTP_AI_AI_ALBUM_LIST, json, object : HttpCallBack<List<AiAlbumBean>>() {
            override fun onSuccess(t: List<AiAlbumBean>?) = data.postValue(t)
            override fun onError(e: HttpResponseException) = data.postValue(null)
        })
        return data
    }

    /** Deletes whole album works; null or "" means deleted, else the server's message. */
    fun deleteAlbumWorks(ids: List<Int>): LiveData<String?> =
        messageRequest(ALBUM_DEL_URL, JsonUtils.getCommonParamJSONObject().put("ids", JSONArray(ids)))

    /** Deletes one image of an album work; true when deleted. */
    fun deleteAlbumWorks(ids: List<Int>, imageUrl: String): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        post(ALBUM_DEL_URL, JsonUtils.getCommonParamJSONObject().put("ids", JSONArray(ids)).put("img_url", imageUrl), object : HttpCallBack<Any>() {
            override fun onSuccess(t: Any?) = data.postValue(true)
            override fun onError(e: HttpResponseException) = data.postValue(false)
        })
        return data
    }

    /** Shows the good sample photos of the home answer in [layout]. */
    fun rightSampleImages(layout: LinearLayout, urls: List<String>?) {
        layout.removeAllViews()
        urls?.forEach { url ->
            val image = ImageView(layout.context)
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            layout.addView(image, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            try {
                Glide.with(layout.context).load(url).into(image)
            } catch (e: Exception) {
                logE(e)
            }
        }
    }

    fun rightSampleFontList(layout: LinearLayout, labels: List<String>?) = labels(layout, labels, "✓ ")

    fun errorSampleFontList(layout: LinearLayout, labels: List<String>?) = labels(layout, labels, "✗ ")

    private fun labels(layout: LinearLayout, labels: List<String>?, mark: String) {
        layout.removeAllViews()
        labels?.forEach {
            val text = TextView(layout.context)
            text.text = mark + it
            text.gravity = Gravity.CENTER
            layout.addView(text, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    private fun intRequest(url: String, json: JSONObject): LiveData<Int?> {
        val data = MutableLiveData<Int?>()
        post(url, json, object : HttpCallBack<Any>() {
            override fun onSuccess(t: Any?) = data.postValue((t as? Number)?.toInt() ?: 0)
            override fun onError(e: HttpResponseException) = data.postValue(if (e.code == 0) -1 else e.code)
        })
        return data
    }

    private fun messageRequest(url: String, json: JSONObject): LiveData<String?> {
        val data = MutableLiveData<String?>()
        post(url, json, object : HttpCallBack<Any>() {
            override fun onSuccess(t: Any?) = data.postValue("")
            override fun onError(e: HttpResponseException) = data.postValue(e.msg ?: "网络异常")
        })
        return data
    }

    /** Backgrounds an album's pictures can be changed to; null until getAiAlbumBgConfig has loaded them. */
    class AiAlbumChangeConfig {
        var config: List<AiAlbumBgBean>? = null
    }

    val aiAlbumConfig = AiAlbumChangeConfig()

    /** Loads the backgrounds into aiAlbumConfig (the work detail screen asks once it opens). */
    fun getAiAlbumBgConfig() {
        post(AppUrlKt.HTTP_AI_AI_ALBUM_BG_LIST, JsonUtils.getCommonParamJSONObject(), object : HttpCallBack<List<AiAlbumBgBean>>() {
            override fun onSuccess(t: List<AiAlbumBgBean>?) {
                aiAlbumConfig.config = t
            }

            override fun onError(e: HttpResponseException) = logE(e)
        })
    }

    fun getFirstAvailBgId(): Int = aiAlbumConfig.config?.firstOrNull()?.id ?: 0

    /**
     * Re-makes the pictures of the albums [ids] over the background [bgId]; [callback] gets the new
     * picture URLs, or null and the reason.
     */
    fun changeAIPhoto(ids: Set<Int>, bgId: Int, callback: (List<String>?, String?) -> Unit) {
        if (bgId == 0 || ids.isEmpty()) {
            callback(null, "暂无背景可切换")
            return
        }
        val json = JsonUtils.getCommonParamJSONObject().put("ids", JSONArray(ids)).put("bg_id", bgId)
        post(AppUrlKt.HTTP_AI_AI_ALBUM_CHANGE_BG, json, object : HttpCallBack<List<String>>() {
            override fun onSuccess(t: List<String>?) {
                // The background just used goes last, so the next change takes another one.
                aiAlbumConfig.config = aiAlbumConfig.config?.sortedBy { it.id == bgId }
                callback(t ?: emptyList(), null)
            }

            override fun onError(e: HttpResponseException) = callback(null, e.msg ?: "网络异常")
        })
    }

    private fun <T> post(url: String, json: JSONObject, callBack: HttpCallBack<T>) {
        WZHttp.post(url).upJson(json.toString()).cacheMode(CacheMode.NO_CACHE).execute(callBack)
    }

    companion object {
        const val ALBUM_DEL_URL = "https://backend.example/app/v1/user/album/del"
    }
}
