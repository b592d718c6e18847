package com.garsafen.chat.config

import androidx.lifecycle.MutableLiveData
import com.garsafen.base.utils.MMKVUtil
import com.garsafen.chat.bean.ChatConfigBean
import com.garsafen.chat.bean.ChatExamplesBean
import com.garsafen.chat.bean.UserBean

/**
 * The app-wide state: the server's global config and the signed-in user (each read back from
 * its MMKV cache until the server answers), chat sessions and the material's starting tab.
 */
class GlobalConfig private constructor() {
    companion object {
        val getInstance: GlobalConfig by lazy { GlobalConfig() }
    }

    var configBean: ChatConfigBean? = null
        get() {
            if (field == null) field = MMKVUtil.getInformation<ChatConfigBean?>("key_mm_cache_global_config", null)
            return field
        }

    var userBean: UserBean? = null
        get() {
            if (field == null) field = MMKVUtil.getInformation<UserBean?>("key_mm_user_bean", null)
            return field
        }

    /** Kotlin callers also read these two in getter form; the JVM names keep off the properties' getters. */
    @JvmName("configBeanOrNull") fun getConfigBean(): ChatConfigBean? = configBean

    @JvmName("userBeanOrNull") fun getUserBean(): UserBean? = userBean

    @JvmName("showSubscribe") fun isShowSubscribe(): Boolean = isShowSubscribe

    /** Session id of each chat, by chat id. */
    val sessionIdManager = HashMap<String, String>()

    /** Set when the chats were cleared elsewhere; the chat page reloads once and resets it. */
    var isClearChatData = false

    val chatExampleBeans: List<ChatExamplesBean>?
        get() = configBean?.chatExamples

    val isShowSubscribe: Boolean
        get() = configBean?.isShowSubscribe ?: true

    /** The tab the attributed material starts on (common/tab/loc); kept for later launches. */
    var tabNumForMaterial: Int
        get() = MMKVUtil.getInformation("key_mm_kv_tab", 0)
        set(value) = MMKVUtil.setInformation("key_mm_kv_tab", value)

    /** Posts the material's tab when the server has answered the material report. */
    val reportMaterialBeanLivData = MutableLiveData<Int>()

    fun checkIsVip(): Boolean = userBean?.isVip == true

    fun checkHasPayIntegralPermission(): Boolean = userBean?.hasPayIntegralPermission == true

    fun aiPaintAccountIntegral(): Int = userBean?.aiPaintCount ?: 0

    fun aiPaintDrawSameExpendIntegral(): Int = userBean?.aiPaintDrawSameExpendIntegral ?: 0

    fun aiPaintDrawSingleExpendIntegral(): Int = userBean?.aiPaintSingleExpendIntegral ?: 0

    fun aiPaintFourInOneExpendIntegral(): Int = userBean?.aiPaintFourInOneExpendIntegral ?: 0

    /** The Huawei channel's disclaimer, until the user chose not to see it again. */
    fun showHuaWeiDisclaimer(): Boolean =
        configBean?.huaWeiDisclaimer == true && !MMKVUtil.getInformation("key_hua_wei_disclaimer", false)
}
