package com.garsafen.chat.config

import com.garsafen.base.utils.MMKVUtil
import com.garsafen.chat.bean.ChatConfigBean
import com.garsafen.chat.bean.ChatExamplesBean
import com.garsafen.chat.bean.UserBean

/** App-wide state: the server config, the signed-in user and chat flags. */
class GlobalConfig private constructor() {
    var configBean: ChatConfigBean? = null
    var userBean: UserBean? = null

    /** Session id per role chat id. */
    val sessionIdManager = HashMap<String, Any?>()

    /** Set by ClearChatDialog; the chat tab reloads its history on resume. */
    var isClearChatData = false

    val chatExampleBeans: List<ChatExamplesBean>?
        get() = configBean?.chatExamples

    val isShowSubscribe: Boolean
        get() = configBean?.isShowSubscribe ?: true

    fun checkIsVip(): Boolean = (userBean?.vipType ?: 0) > 0

    /** The config asks for the disclaimer and the user has not agreed to it yet. */
    fun showHuaWeiDisclaimer(): Boolean =
        configBean?.huaWeiDisclaimer == true && !MMKVUtil.getInformation(KEY_DISCLAIMER_AGREED, false)

    companion object {
        const val KEY_DISCLAIMER_AGREED = "key_huawei_disclaimer_agreed"
        val getInstance: GlobalConfig by lazy { GlobalConfig() }
    }
}
