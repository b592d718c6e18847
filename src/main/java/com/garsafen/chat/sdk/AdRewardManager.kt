package com.garsafen.chat.sdk

import com.garsafen.chat.config.GlobalConfig
import com.garsafen.chat.bean.UserExtBean

/**
 * The free counts and reward-video counts of each scene, as the server's user info (user_extra)
 * gives them; 0 while no user is loaded.
 */
object AdRewardManager {
    private val extra: UserExtBean?
        get() = GlobalConfig.getInstance.userBean?.userExtBean

    /** Free chats left: the plain ones and those earned by videos. */
    val chatFreeCount: Int
        get() = (extra?.chatFreeNum ?: 0) + (extra?.chatFreeNumAdGet ?: 0)
    val chatVideoRewardLimitNum: Int
        get() = extra?.chatVideoRewardLimitNum ?: 0

    val figureFreeCount: Int
        get() = (extra?.figureFreeNum ?: 0) + (extra?.figureFreeNumAdGet ?: 0)
    val figureVideoRewardLimitNum: Int
        get() = extra?.figureVideoRewardLimitNum ?: 0

    val creatorFreeNum: Int
        get() = extra?.creatorFreeNum ?: 0
    val creatorFreeNumAdGet: Int
        get() = extra?.creatorFreeNumAdGet ?: 0
    val creatorVideoRewardNum: Int
        get() = extra?.creatorVideoRewardNum ?: 0
    val creatorVideoRewardLimitNum: Int
        get() = extra?.creatorVideoRewardLimitNum ?: 0

    val worksSquareFreeNum: Int
        get() = extra?.worksSquareFreeNum ?: 0
    val worksSquareFreeNumAdGet: Int
        get() = extra?.worksSquareFreeNumAdGet ?: 0
    val worksSquareVideoRewardNum: Int
        get() = extra?.worksSquareVideoRewardNum ?: 0
    val worksSquareVideoRewardLimitNum: Int
        get() = extra?.worksSquareVideoRewardLimitNum ?: 0

    // Kotlin callers read these in getter form too; the JVM names keep off the properties' getters.
    @JvmName("chatFreeCountNow") fun getChatFreeCount() = chatFreeCount
    @JvmName("figureFreeCountNow") fun getFigureFreeCount() = figureFreeCount
    @JvmName("creatorFreeNumNow") fun getCreatorFreeNum() = creatorFreeNum
    @JvmName("creatorFreeNumAdGetNow") fun getCreatorFreeNumAdGet() = creatorFreeNumAdGet
    @JvmName("creatorVideoRewardNumNow") fun getCreatorVideoRewardNum() = creatorVideoRewardNum
    @JvmName("creatorVideoRewardLimitNumNow") fun getCreatorVideoRewardLimitNum() = creatorVideoRewardLimitNum

    /** Spends one video-earned draw-same use (the server counts its own on the draw). */
    fun useWorksSquareFreeNumAdGet() {
        extra?.let { if (it.worksSquareFreeNumAdGet > 0) it.worksSquareFreeNumAdGet -= 1 }
    }

    /** One more rewarded video watched in the works square. */
    fun addWorksSquareVideoRewardNum() {
        extra?.let {
            it.worksSquareVideoRewardNum += 1
            it.worksSquareFreeNumAdGet += 1
        }
    }

    /** The reward-video limit of a scene. */
    fun videoRewardLimit(adSceneEnum: AdSceneEnum): Int = when (adSceneEnum) {
        AdSceneEnum.CHAT -> chatVideoRewardLimitNum
        AdSceneEnum.FIGURE -> figureVideoRewardLimitNum
        AdSceneEnum.WORKS_SQUARE -> worksSquareVideoRewardLimitNum
        AdSceneEnum.CREATION -> creatorVideoRewardLimitNum
    }
}
