/*
 * Maps the album home response from Gson: the current step, a done flag, example images and
 * labels, upload limits and the uploaded image URLs.
 */
package com.garsafen.chat.bean

import com.google.gson.annotations.SerializedName
import com.garsafen.base.bean.BaseBean

class AiAlbumHomeBean(
    @SerializedName("step")
    var step: Int = 0
) {

    @SerializedName("has_done")
    var hasDone: Boolean = false


    @SerializedName("correct_example_images")
    var correctSampleImages: List<String>? = null


    @SerializedName("wrong_example_labels")
    var wrongSampleLabels: List<String>? = null

    @SerializedName("correct_example_labels")
    var correctSampleLabels: List<String>? = null

    @SerializedName("max_upload")
    var maxUpload = 0

    @SerializedName("min_upload")
    var minUpload = 0

    @SerializedName("img_urls")
    var imgUrls: List<ImgUrlBean>? = null

    /**
     * Because this is an inner class, each instance holds a reference to an AiAlbumHomeBean and
     * can only be built through one.
     */
    inner class ImgUrlBean(
        @SerializedName("cover_url")
        var coverUrl: String,
        @SerializedName("thumbnail_url")
        var thumbnailUrl: String
    ) : BaseBean()
}
