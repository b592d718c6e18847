/*
 * Wraps the ad SDK's AdWorker for one reward video per loadVideo call. The SDK's listener events
 * are mapped onto OnAdVideoLoadListener, and the video is shown as soon as it has loaded. A
 * finished video asks AdHttp for the reward before onReward is called.
 */
package com.garsafen.chat.sdk

import android.app.Activity
import com.garsafen.base.analysis.TrackUtil
import com.garsafen.base.utils.logD
import com.telmeno.core.adcore.ad.listener.SimpleAdListener
import com.telmeno.core.adcore.core.AdWorker
import com.telmeno.core.adcore.core.AdWorkerParams
import com.telmeno.core.adcore.core.bean.ErrorInfo
import com.telmeno.core.base.common.ad.SceneAdRequest

/**
 * Loads and shows a scene's reward video through the ad SDK. A finished video is reported to the
 * server (ad/reward), whose answer decides the reward.
 */
class AdLoadManager {
    interface OnAdVideoLoadListener {
        fun onAdVideoCacheReady()
        fun onAdVideoShow()
        fun onAdVideoBarClick()
        fun onAdVideoClose()
        fun onReward(bool: Boolean)
        fun onAdVideoError()
    }

    /**
     * Holds the worker between load() and the show in onAdLoaded; each loadVideo call replaces it.
     */
    private var adWorker: AdWorker? = null

    /** A null activity (a page already gone) loads nothing. */
    fun loadVideo(activity: Activity?, adSceneEnum: AdSceneEnum, listener: OnAdVideoLoadListener) {
        if (activity == null) return
        val request = SceneAdRequest(AdIdManager.getVideoId(adSceneEnum))
        // The event name carries the scene's category; for example, CHAT gives
        // "ad_video_request_chat".
        TrackUtil.onEvent(activity, "qianyan_ad", "ad_video_request_" + adSceneEnum.ctegory)
        adWorker = AdWorker(activity, request, AdWorkerParams(), object : SimpleAdListener() {
            override fun onAdLoaded() {
                listener.onAdVideoCacheReady()
                // The listener hears that the cache is ready even when the page is closing, but
                // showing is skipped in that case.
                if (!activity.isFinishing && !activity.isDestroyed) adWorker?.show(activity)
            }

            override fun onAdFailed(reason: String?) {
                logD("loadVideo onAdFailed $reason")
                listener.onAdVideoError()
            }

            override fun onAdShowFailed(errorInfo: ErrorInfo?) {
                // Load failures and show failures both end in onAdVideoError; only load failures
                // are logged.
                listener.onAdVideoError()
            }

            override fun onAdShowed() {
                listener.onAdVideoShow()
            }

            override fun onAdClicked() {
                listener.onAdVideoBarClick()
            }

            override fun onVideoFinish() {
                AdHttp.getVideoReward(adSceneEnum) { rewardNum ->
                    val verify = rewardNum >= 0
                    listener.onReward(verify)
                    (listener as? AdWrapListener)?.verifyReward(verify, rewardNum)
                }
            }

            override fun onAdClosed() {
                listener.onAdVideoClose()
            }
        })
        adWorker?.load()
    }
}
