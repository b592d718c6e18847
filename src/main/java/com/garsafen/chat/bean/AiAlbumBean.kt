/*
 * Maps an album returned as JSON through Gson and also carries fields the screen uses, such as
 * count, selection and edit mode. previewImage returns the cover URL, and isSelect reads and
 * writes isSelected.
 */
package com.garsafen.chat.bean

import com.google.gson.annotations.SerializedName
import com.garsafen.base.bean.BaseBean
import java.io.Serializable

data class AiAlbumBean(
    @SerializedName("id")
    var id: Int,
    @SerializedName("name")
    var name: String,
    @SerializedName("cover_url")
    var imageUrl: String
) : BaseBean(), Serializable {

    @SerializedName("img_urls")
    var imageUrls: ArrayList<String>? = null
    var num = 0
    var isSelected = false

    @SerializedName("share_url")
    var shareUrl: String? = null

    val previewImage: String get() = imageUrl

    var isEditMode = false

    /** The screen's name for isSelected. */
    var isSelect: Boolean
        get() = isSelected
        set(value) {
            isSelected = value
        }
}
