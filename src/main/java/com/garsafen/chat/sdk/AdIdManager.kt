/*
 * Exposes the ad id configuration, loaded lazily from MMKV under key_mm_ad_id_config, and derives
 * switches and ids from it. Each video switch is true only when its config flag is set and the
 * matching AdRewardManager limit count is above zero. Assigning to a switch or to splashWaitTime
 * has no effect. Without a config, switches read false, the splash wait is 7 and the ids fall back
 * to fixed strings.
 */
package com.garsafen.chat.sdk

import com.garsafen.base.utils.MMKVUtil
import com.garsafen.chat.bean.AdIdBean

object AdIdManager {

    var adIdBean: AdIdBean? = null
        get() {
            // While the cached value is null, every read goes back to MMKV, so a config saved
            // later is picked up. Once non-null, it stays until it is assigned.
            if (field == null) {
                field = MMKVUtil.getInformation("key_mm_ad_id_config", null)
            }
            return field
        }

    /**
     * 是否展示闪屏广告
     */
    var splashSwitch: Boolean
        get() = (adIdBean?.splashSwitch ?: false)
        set(value) {}

    /**
     * 是否配置创作视频Id
     */
    var creatorVideoSwitch: Boolean
        get() = (adIdBean?.creatorVideoSwitch ?: false) && AdRewardManager.creatorVideoRewardLimitNum > 0
        set(value) {}

    /**
     * 是否配置人物视频Id
     */
    var figureVideoSwitch: Boolean
        get() = (adIdBean?.figureVideoSwitch ?: false) && AdRewardManager.figureVideoRewardLimitNum > 0
        set(value) {
        }

    /**
     * 是否配置聊天视频Id
     */
    var chatVideoSwitch: Boolean
        get() = (adIdBean?.chatVideoSwitch ?: false) && AdRewardManager.chatVideoRewardLimitNum > 0
        set(value) {}

    /**
     * 是否配置作品广场视频Id
     */
    var worksSquareVideoSwitch: Boolean
        get() = (adIdBean?.worksSquareVideoSwitch ?: false) && AdRewardManager.worksSquareVideoRewardLimitNum > 0
        set(value) {}

    /**
     * 闪屏时长
     */
    var splashWaitTime: Int
        get() = (adIdBean?.splashWaitTime ?: 7)
        set(value) {
        }

    /**
     * 获取闪屏Id
     */
    fun getSplashId(): String {
        // Only the first splash entry counts: a missing or empty list, or a null id on the first
        // entry, yields "20".
        return if (adIdBean?.splashIds.isNullOrEmpty()) {
            "20"
        } else {
            adIdBean?.splashIds?.get(0)?.id ?: "20"
        }
    }

    fun getVideoId(adSceneEnum: AdSceneEnum): String {
        // WORKS_SQUARE, CREATION, FIGURE and CHAT each map to their own list; any other scene gets
        // null and so the fallback.
        val idsList = when (adSceneEnum) {
            AdSceneEnum.WORKS_SQUARE -> adIdBean?.worksSquareIds
            AdSceneEnum.CREATION -> adIdBean?.creationIds
            AdSceneEnum.FIGURE -> adIdBean?.figureIds
            AdSceneEnum.CHAT -> adIdBean?.chatIds

            else -> {
                null
            }
        }

        // For example, CHAT with an empty chatIds list returns "20002", and a first entry with a
        // null id does the same.
        return if (idsList.isNullOrEmpty()) {
            "20002"
        } else {
            idsList[0].id ?: "20002"
        }
    }
}
