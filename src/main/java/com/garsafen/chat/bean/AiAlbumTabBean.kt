package com.garsafen.chat.bean

/** A step tab of AiAlbumActivity. */
class AiAlbumTabBean(var title: String, var description: String, var tabIconSelectResId: Int) {
    var canClick = true
}
