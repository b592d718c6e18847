package com.garsafen.chat.bean

/** Answer of the file upload: the stored file's URL. */
class UploadFileResultBean {
    var code: Int = 0
    var msg: String? = null
    var imageUrl: String? = null
}
