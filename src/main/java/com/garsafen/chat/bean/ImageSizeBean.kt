package com.garsafen.chat.bean

/** drawer/query: the images made so far; end 0 while still drawing. */
class ImageSizeBean {
    var urls: List<String>? = null
    var end: Int = 0
}
