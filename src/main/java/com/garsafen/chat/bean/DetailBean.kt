package com.garsafen.chat.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** cat/detail: a creator template's form (items), its sample fill and its second-level tags. */
class DetailBean : Serializable {
    var classify: String? = null
    var tags: List<CreatorSecondsTag>? = null
    var sample: SampleBean? = null
    var items: List<ItemsBean>? = null

    class CreatorSecondsTag : Serializable {
        var id: Int = 0
        var name: String? = null
    }

    class SampleBean : Serializable {
        var title: String? = null
        @SerializedName("selected_list")
        var selectedList: List<SelectedListBean>? = null

        /** index: the option chosen in the group at this position; text: the sample's text for inputs. */
        class SelectedListBean : Serializable {
            var index: Int = 0
            var text: String? = null
        }
    }

    /** One template item: option tags (selected), or a text/number input when isEditText. */
    class ItemsBean : Serializable {
        var title: String? = null
        var required: Boolean = false
        var tags: List<String>? = null
        var selected: Int = 0
        @SerializedName("can_custom")
        var canCustom: Boolean = false
        @SerializedName("custom_tag_limit")
        var customTagLimit: Int = 0
        @SerializedName("is_edit_text")
        var isEditText: Boolean = false
        @SerializedName("edit_text_hint")
        var editTextHint: String? = null
        @SerializedName("enter_num")
        var enterNum: Boolean = false

        /** Place in the template's items, kept for the optional items taken out of the form. */
        @Transient
        var index: Int = 0

        fun isEnterNum() = enterNum
    }
}
