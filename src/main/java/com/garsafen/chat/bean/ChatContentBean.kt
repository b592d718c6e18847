package com.garsafen.chat.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.garsafen.chat.config.GlobalConfig
import com.garsafen.chat.sdk.AdRewardManager
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One chat row, and one chunk of a streamed answer (the server's data object).
 * chatType: 1 AI answer, 2 user question, 3 picture, 4 no-free-times hint; it is the adapter's item type.
 */
class ChatContentBean : MultiItemEntity, Serializable {
    var id = 0
    var answer: String? = null
    @SerializedName("session_id")
    var sessionId: String? = null
    var chatType = 1
    var loading = false
    var isLoading: Boolean
        @JvmName("isLoadingRow") get() = loading
        @JvmName("setLoadingRow") set(value) { loading = value }
    var headUrl: String? = null
    var imagePath: String? = null
    var tipWords: MutableList<String>? = null
    /** -1 none, 0 not selected, 1 selected (multi-select). */
    var selectStatus = -1
    /** 1 while this answer is read aloud. */
    var playStatus = 0
    /** Reward videos the user has watched today and their limit, for this row's scene (home chat or a figure's). */
    val videoRewardNum: Int
        get() = GlobalConfig.getInstance.userBean?.userExtBean?.let { if (homeChat) it.chatVideoRewardNum else it.figureVideoRewardNum } ?: 0
    val videoRewardLimit: Int
        get() = if (homeChat) AdRewardManager.chatVideoRewardLimitNum else AdRewardManager.figureVideoRewardLimitNum
    var showLookVideoView = false
    var homeChat = true
    @SerializedName("status_code")
    var statusCode = 0
    /** true while more of the answer is still coming. */
    var isStartLoading = false
    /** row to update when not -1. */
    var implicitId = -1
    var flowResponseComplete = false
    /** marked for removal: not saved with the history. */
    var isDel = false
    /** the answer was cut off; the creator result page asks "继续" in the same session. */
    @SerializedName("is_continue")
    var isContinue = false

    override val itemType: Int
        get() = chatType

    companion object {
        private const val serialVersionUID = 1L
        var globalSessionId: String = ""
    }
}
