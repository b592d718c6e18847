package com.garsafen.chat.bean

import com.google.gson.annotations.SerializedName
import com.garsafen.base.bean.BaseBean

/** album/tmpl/info: the templates left to the user, the categories and the templates. */
class AiAlbumTemplateBean : BaseBean() {
    @SerializedName("album_residues")
    var albumResidues: Int = 0

    @SerializedName("cats")
    var cats: List<String> = ArrayList()

    @SerializedName("style_list")
    var styleList: List<AiAlbumStyleBean> = ArrayList()
}
