package com.garsafen.chat.model

import androidx.lifecycle.MutableLiveData
import com.garsafen.base.const_.AppUrlKt
import com.garsafen.base.const_.JsonUtils
import com.garsafen.base.model.BaseModel
import com.garsafen.base.utils.MMKVUtil
import com.garsafen.base.utils.ToastUtils
import com.garsafen.chat.bean.CategoryBean
import com.garsafen.chat.bean.CategoryClassBean
import com.garsafen.chat.bean.UploadFileResultBean
import com.garsafen.network.VolleyHttp
import com.garsafen.network.WZHttp
import com.garsafen.network.cache.model.CacheMode
import com.garsafen.network.callback.HttpCallBack
import com.garsafen.network.exception.HttpResponseException
import org.json.JSONObject
import java.io.File

/** Requests of the personal-assistant tab: figure categories and lists, the user's own roles. */
class AssistantModel : BaseModel() {

    private fun <T> post(url: String, params: Map<String, Any?>, callBack: HttpCallBack<T>) {
        val json = JsonUtils.getCommonParamJSONObject()
        val payload = json.optJSONObject("payload") ?: JSONObject().also { json.put("payload", it) }
        params.forEach { (k, v) -> payload.put(k, v ?: JSONObject.NULL) }
        WZHttp.post(url).upJson(json.toString()).cacheMode(CacheMode.NO_CACHE).execute(callBack)
    }

    /** The figure category titles; the cached ones first, which stay if the request fails. */
    fun getFigureCategories(): MutableLiveData<List<String>?> {
        val data = MutableLiveData<List<String>?>()
        val cached = MMKVUtil.getInformation<List<String>?>(CACHE_KEY_CATEGORY_FIGURE, null)
        if (!cached.isNullOrEmpty()) data.value = cached
        post(AppUrlKt.HTTP_CATEGORY_URL, mapOf("type" to TYPE_FIGURE), object : HttpCallBack<CategoryClassBean>() {
            override fun onSuccess(t: CategoryClassBean?) {
                data.postValue(t?.titles ?: cached)
            }

            override fun onError(e: HttpResponseException) {
                data.postValue(cached)
            }
        })
        return data
    }

    /** One page of the figures of [category] (or matching [keyword]); null on failure. */
    fun getCategoryList(category: String?, page: Int, keyword: String?): MutableLiveData<List<CategoryBean>?> {
        val data = MutableLiveData<List<CategoryBean>?>()
        val params = mapOf("type" to TYPE_FIGURE, "title" to category, "keyword" to keyword, "page_num" to page, "page_size" to PAGE_SIZE)
        post(AppUrlKt.HTTP_CATEGORY_DETAIL_URL, params, listCallBack(data))
        return data
    }

    /** The roles the user made; null on failure. */
    fun getCustomRoleList(): MutableLiveData<List<CategoryBean>?> {
        val data = MutableLiveData<List<CategoryBean>?>()
        post(AppUrlKt.HTTP_USER_CUSTOM_ROLE_LIST, emptyMap(), listCallBack(data))
        return data
    }

    /** The older role form: a role by name and description ([roleId] 0 for a new one); null on failure. */
    fun createCustomRole(name: String, desc: String, roleId: Int): MutableLiveData<CategoryBean?> {
        val data = MutableLiveData<CategoryBean?>()
        val params = mapOf("id" to roleId, "title" to name, "question" to desc)
        post(AppUrlKt.HTTP_USER_CUSTOM_ROLE, params, roleCallBack(data, null))
        return data
    }

    /** Creates ([roleId] 0) or updates a custom role; a failure posts a bean without role. */
    fun editCustomRole(roleId: Int, params: Map<String, Any?>): MutableLiveData<CategoryBean?> {
        val data = MutableLiveData<CategoryBean?>()
        post(AppUrlKt.HTTP_EDIT_CUSTOM_ROLE, params + ("id" to roleId), roleCallBack(data, CategoryBean()))
        return data
    }

    /** Uploads a picture; the answer carries imageUrl, or msg when refused. */
    fun uploadImage(path: String?): MutableLiveData<UploadFileResultBean?> {
        val data = MutableLiveData<UploadFileResultBean?>()
        VolleyHttp.upload(AppUrlKt.HTTP_FILE_UPLOAD, File(path ?: ""), UploadImageListener(data))
        return data
    }

    private fun listCallBack(data: MutableLiveData<List<CategoryBean>?>) = object : HttpCallBack<List<CategoryBean>>() {
        override fun onSuccess(t: List<CategoryBean>?) {
            data.postValue(t ?: ArrayList())
        }

        override fun onError(e: HttpResponseException) {
            data.postValue(null)
        }
    }

    /** A refusal is toasted and posts [failure]. */
    private fun roleCallBack(data: MutableLiveData<CategoryBean?>, failure: CategoryBean?) = object : HttpCallBack<CategoryBean>() {
        override fun onSuccess(t: CategoryBean?) {
            data.postValue(t ?: CategoryBean())
        }

        override fun onError(e: HttpResponseException) {
            ToastUtils.showShort(e.msg ?: "创建失败，请重试")
            data.postValue(failure)
        }
    }

    companion object {
        const val CACHE_KEY_CATEGORY_FIGURE = "cache_key_category_figure"
        const val TYPE_FIGURE = "figure"
        const val PAGE_SIZE = 20
    }
}
