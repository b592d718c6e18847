/*
 * Holds a chat API response that Gson parses from the data, code and msg keys. It also holds
 * shared constants for response codes, where OK is 0, and for the left and right sides of a chat
 * message.
 */
package com.garsafen.chat.bean

import com.google.gson.annotations.SerializedName
import com.garsafen.base.bean.BaseBean

class ChatResultBean : BaseBean() {
    @SerializedName("data")
    var data: ChatContentBean? = null

    @SerializedName("code")
    var code = 0

    @SerializedName("msg")
    var msg: String? = null

    companion object {
        /**
         * Mutable and shared across the whole process; it starts empty.
         */
        var globalSessionId: String = ""
        const val ERROR_STATUS_CODE_COMM = 1
        const val ERROR_STATUS_CODE_PARAM = 400
        const val ERROR_STATUS_CODE_NO_FREE = 201
        const val ERROR_STATUS_CODE_SILENT = 202
        const val ERROR_STATUS_CODE_SENSITIVE = 203
        const val ERROR_STATUS_CODE_VIP_EXPIRE = 204

        const val CHAT_TYPE_LEFT = 1
        const val CHAT_TYPE_RIGHT = 2

        //调用成功
        const val OK = 0

        const val ERROR_DATA = -1
    }
}
