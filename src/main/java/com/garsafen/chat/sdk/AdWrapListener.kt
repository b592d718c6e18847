package com.garsafen.chat.sdk

/**
 * A reward-video listener that only wants the verified result: verifyReward gets whether the
 * server granted the reward and the number of rewards of the scene so far.
 */
abstract class AdWrapListener : AdLoadManager.OnAdVideoLoadListener {
    open fun verifyReward(isVerify: Boolean, rewardNum: Int) {}

    override fun onAdVideoCacheReady() {}
    override fun onAdVideoShow() {}
    override fun onAdVideoBarClick() {}
    override fun onAdVideoClose() {}
    override fun onReward(bool: Boolean) {}
    override fun onAdVideoError() {}
}
