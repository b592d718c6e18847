/*
 * Serves the assistant tab by passing straight through to AssistantModel. Category titles and each
 * category's paged, keyword-filtered figure list come back as LiveData for the screen to observe,
 * and the search bar logs an analytics event before opening SearchActivity.
 */
package com.garsafen.chat.viewmodel

import android.content.Intent
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.garsafen.base.analysis.TrackUtil
import com.garsafen.base.viewmodel.BaseViewModel
import com.garsafen.chat.bean.CategoryBean
import com.garsafen.chat.model.AssistantModel
import com.garsafen.chat.ui.SearchActivity

/** The personal-assistant tab: its category titles, each category's figures, the search bar. */
class AssistantViewModel : BaseViewModel<AssistantModel>() {

    fun onClassCategoryData(): MutableLiveData<List<String>?> = mModel.getFigureCategories()

    fun onCategoryListData(category: String?, page: Int, keyword: String?): MutableLiveData<List<CategoryBean>?> =
        mModel.getCategoryList(category, page, keyword)

    /**
     * Takes the clicked View, as a layout click binding passes it, and uses its context for both
     * the event and the launch, so the view model holds no Activity.
     */
    fun startSearchView(view: View) {
        TrackUtil.onEvent(view.context, "qianyan_personal", "personal_search")
        view.context.startActivity(Intent(view.context, SearchActivity::class.java))
    }
}
