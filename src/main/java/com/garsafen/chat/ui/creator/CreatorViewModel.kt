/*
 * Fetches the creator tab's category titles and the paged templates of one title, each call
 * returning its own LiveData. Answers are wrapped in PageResult: null data marks a failed request,
 * and an empty PageData marks a successful one with nothing in it. The two view handlers skip taps
 * when checkAntiShake says so, log a tracking event and open an activity by class name.
 */
package com.garsafen.chat.ui.creator

import android.content.Intent
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.garsafen.base.analysis.TrackUtil
import com.garsafen.base.const_.AppUrlKt
import com.garsafen.base.const_.JsonUtils
import com.garsafen.base.model.BaseModel
import com.garsafen.base.utils.checkAntiShake
import com.garsafen.base.viewmodel.BaseViewModel
import com.garsafen.chat.bean.CategoryBean
import com.garsafen.chat.bean.CategoryClassBean
import com.garsafen.chat.bean.PageData
import com.garsafen.chat.bean.PageResult
import com.garsafen.network.WZHttp
import com.garsafen.network.cache.model.CacheMode
import com.garsafen.network.callback.HttpCallBack
import com.garsafen.network.exception.HttpResponseException

/** Creator tab: the category names (cat/list) and each category's templates (cat/search). */
class CreatorViewModel : BaseViewModel<BaseModel>() {

    fun onClassCategoryData(): MutableLiveData<PageResult<String>?> {
        val data = MutableLiveData<PageResult<String>?>()
        WZHttp.post(AppUrlKt.HTTP_CATEGORY_URL)
            .upJson(JsonUtils.getCommonParamJSONObject().toString())
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : HttpCallBack<CategoryClassBean>() {
                override fun onSuccess(t: CategoryClassBean?) {
                    // Null titles become an empty list, so observers see success with no
                    // categories rather than an error.
                    data.postValue(PageResult(PageData(t?.titles?.toMutableList() ?: mutableListOf())))
                }

                override fun onError(e: HttpResponseException) {
                    data.postValue(PageResult(null))
                }
            })
        return data
    }

    fun onCategoryListData(title: String?, page: Int, keyword: String?): MutableLiveData<PageResult<CategoryBean>?> {
        val data = MutableLiveData<PageResult<CategoryBean>?>()
        val json = JsonUtils.getCommonParamJSONObject()
        json.put("title", title)
        json.put("keyword", keyword)
        json.put("page_num", page)
        // The page size is fixed at 20; a null title or keyword is removed from the JSON by
        // org.json rather than sent as null.
        json.put("page_size", 20)
        WZHttp.post(AppUrlKt.HTTP_SEARCH_URL)
            .upJson(json.toString())
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : HttpCallBack<PageData<CategoryBean>>() {
                override fun onSuccess(t: PageData<CategoryBean>?) {
                    // A null body becomes an empty page that carries the requested number, so page
                    // 3 gives PageData([], 3).
                    data.postValue(PageResult(t ?: PageData(mutableListOf(), page)))
                }

                override fun onError(e: HttpResponseException) {
                    data.postValue(PageResult(null))
                }
            })
        return data
    }

    /** tvCustomRole: 我的文章. */
    fun startHistoryView(view: View) {
        if (checkAntiShake(view.id)) return
        TrackUtil.onEvent(view.context, "qianyan_creator", "creator_history")
        // The target is named by a string, so renaming or moving that activity still compiles but
        // fails when startActivity runs.
        view.context.startActivity(Intent().setClassName(view.context, "com.garsafen.chat.ui.HistoryActivity"))
    }

    fun startSearchView(view: View) {
        if (checkAntiShake(view.id)) return
        // Same order as startHistoryView: the event is logged before the launch.
        TrackUtil.onEvent(view.context, "qianyan_creator", "creator_search")
        view.context.startActivity(Intent().setClassName(view.context, "com.garsafen.chat.ui.SearchActivity"))
    }
}
