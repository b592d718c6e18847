package com.garsafen.chat.bean

import androidx.databinding.BaseObservable
import com.chad.library.adapter.base.entity.MultiItemEntity
import org.json.JSONArray
import org.json.JSONObject
import java.io.Serializable

/**
 * A history answer: as a page of created articles (chat/role/surplus) it carries [list] and
 * [batchCreateNum]; as a painting record it carries the prompt, answer, time and its pictures,
 * which the manage mode selects together with the record.
 */
class HistoryBean : BaseObservable(), Serializable {
    var id: String? = null
    var question: String? = null
    var content: String? = null
    var time: String? = null
    var isSelected: Boolean? = false
    var paintUrlsList: MutableList<ImageUrlBean>? = null

    var list: MutableList<CreateHistoryBean>? = null
    var batchCreateNum: Int = 0

    /** {"id":..,"paths":[..]} of the selected pictures, null when none is selected. */
    val selectedJson: JSONObject?
        get() {
            val paths = paintUrlsList?.filter { it.isSelected == true }?.map { it.path }
            if (paths.isNullOrEmpty()) return null
            return JSONObject().put("id", id).put("paths", JSONArray(paths))
        }

    fun selectedAll() = paintUrlsList?.forEach { it.isSelected = true }

    fun selectedCancelAll() = paintUrlsList?.forEach { it.isSelected = false }

    /** One created article; viewType 1 is the batch-creation header row showing [num]. */
    class CreateHistoryBean : BaseObservable(), MultiItemEntity, Serializable {
        var id: String? = null
        var historyId: String? = null
        var title: String? = null
        var question: String? = null
        var content: String? = null
        var contentLength: String? = null
        var time: String? = null
        var createTime: String? = null
        var isSelected: Boolean? = false
        var viewType: Int = 0
        var num: Int = 0

        override val itemType: Int
            get() = viewType
    }
}
