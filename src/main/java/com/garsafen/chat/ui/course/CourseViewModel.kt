/*
 * Loads the course categories, and the courses of one category, into two LiveData fields that the
 * screen keeps observing. Each call posts into the same field, so observers get every newer
 * answer; a failed category load posts null.
 */
package com.garsafen.chat.ui.course

import androidx.lifecycle.MutableLiveData
import com.garsafen.base.const_.AppUrlKt
import com.garsafen.base.const_.JsonUtils
import com.garsafen.base.model.BaseModel
import com.garsafen.base.viewmodel.BaseViewModel
import com.garsafen.chat.bean.CourseBean
import com.garsafen.network.WZHttp
import com.garsafen.network.cache.model.CacheMode
import com.garsafen.network.callback.HttpCallBack
import com.garsafen.network.exception.HttpResponseException

/** Course: the category names (course/cat/list) and each category's courses (course/cat/info). */
class CourseViewModel : BaseViewModel<BaseModel>() {
    val categoryListLiveData = MutableLiveData<List<String>?>()
    val courseListLiveData = MutableLiveData<List<CourseBean>?>()

    fun getCourseCategoryList() {
        WZHttp.post(AppUrlKt.HTTP_COURSE_CATEGORY).upJson(JsonUtils.getCommonParamJSONObject().toString())
            .cacheMode(CacheMode.NO_CACHE).execute(object : HttpCallBack<List<String>>() {
                override fun onSuccess(t: List<String>?) {
                    categoryListLiveData.postValue(t)
                }

                override fun onError(e: HttpResponseException) {
                    categoryListLiveData.postValue(null)
                }
            })
    }

    fun getCourseList(categoryName: String?) {
        val json = JsonUtils.getCommonParamJSONObject()
        // org.json removes the key when the value is null, so a null categoryName sends no
        // category.
        json.put("category", categoryName)
        // trim drops any whitespace around the URL constant; the answer goes to CourseListCallback
        // together with courseListLiveData.
        WZHttp.post(AppUrlKt.HTTP_COURSE_LIST.trim()).upJson(json.toString())
            .cacheMode(CacheMode.NO_CACHE).execute(CourseListCallback(courseListLiveData))
    }
}
