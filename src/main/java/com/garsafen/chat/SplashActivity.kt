/*
 * Serves as the launch screen: it waits for the user to accept the agreement, signs the device in
 * through the ad SDK, stores the user and device ids, and can then show a splash ad. On the first
 * run an agreement dialog appears, and accepting it sets up speech, analytics and the SDK. On
 * later runs the screen registers a device-login listener instead. Login failures, SDK exceptions,
 * a disabled ad switch, ad failure, ad close, the end of a video and the wait timer all call
 * goToNextScreen, which the navigated flag limits to a single run.
 */
package com.garsafen.chat

import android.annotation.SuppressLint
import android.content.Intent
import android.os.CountDownTimer
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.base.BaseActivity
import com.garsafen.base.analysis.AnalysisHelp
import com.garsafen.base.analysis.TrackUtil
import com.garsafen.base.utils.MMKVUtil
import com.garsafen.base.utils.logD
import com.garsafen.base.viewmodel.BaseViewModel
import com.garsafen.chat.databinding.ActivitySplashBinding
import com.garsafen.chat.dialog.UserAgreementDialog
import com.garsafen.chat.login.UserInfoManage
import com.garsafen.chat.model.ChatSubscribeModel
import com.garsafen.chat.model.HomeModel
import com.garsafen.chat.sdk.AdIdManager
import com.garsafen.chat.sdk.XMSdkHelper
import com.garsafen.chat.ui.guide.GuideActivity
import com.garsafen.speech.IFlyHolder
import com.telmeno.core.adcore.ad.listener.SimpleAdListener
import com.telmeno.core.adcore.core.AdWorker
import com.telmeno.core.adcore.core.AdWorkerParams
import com.telmeno.core.adcore.core.SceneAdSdk
import com.telmeno.core.base.beans.wx.WxUserLoginResult
import com.telmeno.core.base.common.ad.SceneAdRequest
import com.telmeno.core.base.common.account.DeviceLoginListener
import com.telmeno.core.deviceActivate.operation.AppOperationStatusCallBack

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity<ActivitySplashBinding, BaseViewModel<*>>() {
    private var splashAdWorker: AdWorker? = null

    /**
     * Set by the first goToNextScreen call, so any later callbacks cannot start a second activity.
     */
    private var navigated = false
    private var splashWaitTimer: CountDownTimer? = null
    var splashWaitTime = 0
    /**
     * True only when the agreement is accepted during this launch; it sends a first-time user to
     * the guide screen instead of the main screen.
     */
    private var dealAgreed = false
    override fun getLayoutId(): Int {
        // Sets up immersive styling as a side effect of returning the layout id.
        ImmersionBar.with(this).init()
        return R.layout.activity_splash
    }

    private fun initSdk() {
        try {
            XMSdkHelper.initSceneSdk(application, object : DeviceLoginListener {
                override fun onFail(s: String?) {
                    logD("initSceneSdk onFail $s")
                    goToNextScreen()
                }

                override fun onSuccess(loginBean: WxUserLoginResult) {
                    // A successful login only caches data here; whether a splash ad appears
                    // depends on the usability check in cacheUserInfo.
                    cacheUserInfo(loginBean.userId)
                }

            })
        } catch (e: java.lang.Exception) {
            logD("initSceneSdk : ", e)
            goToNextScreen()
        }
    }

    private fun cacheUserInfo(userID: String) {
        MMKVUtil.setInformation("key_mm_kv_user_id", userID)
        val deviceId = SceneAdSdk.getDeviceId(application)
        MMKVUtil.setInformation("key_mm_kv_devices_id", deviceId)
        UserInfoManage.getUserInfo()
        logD("initSceneSdk loginCallback userID: $userID")
        ChatSubscribeModel().preLoadSubscribeData()
        // appOperationStatus(false) and revertUsable both lead to the splash ad, while
        // appOperationStatus(true) does nothing in this callback.
        SceneAdSdk.checkAppUnusable(this, object : AppOperationStatusCallBack {
            override fun appOperationStatus(b: Boolean) {
                if (!b) {
                    showSplashAd()
                }
            }

            override fun revertUsable() {
                showSplashAd()
            }
        })
    }

    override fun initView() {
        // The agreement was already accepted, so the SDK login result arrives through a registered
        // listener instead of initSdk.
        if (MMKVUtil.getInformation("key_mm_kv_agree_deal", false)) {
            HomeModel().getGlobalConfig()
            SceneAdSdk.registerDeviceLoginListener(object : DeviceLoginListener {
                override fun onFail(s: String?) {
                    goToNextScreen()
                }

                override fun onSuccess(loginBean: WxUserLoginResult) {
                    cacheUserInfo(loginBean.userId)
                }

            })
        } else {
            // The block runs only after the user accepts; the flag is saved before the SDKs start,
            // so the dialog is skipped on the next launch.
            UserAgreementDialog.show(this) {
                dealAgreed = true
                MMKVUtil.setInformation("key_mm_kv_agree_deal", true)
                val iFlyHolder = IFlyHolder()
                iFlyHolder.init(application)
                AnalysisHelp.init(application)
                initSdk()
            }
        }
    }

    private fun showSplashAd() {
        if (!AdIdManager.splashSwitch) {
            goToNextScreen()
            return
        }
        val mWorkerParams = AdWorkerParams()
        mWorkerParams.setBannerContainer(mDataBinding.flContainer)
        val adRequest = SceneAdRequest(AdIdManager.getSplashId())
        TrackUtil.onEvent(this, "qianyan_ad", "ad_splash_request")
        splashWaitTime = AdIdManager.splashWaitTime
        // Fall back to 7 seconds when no usable wait time is configured
        if (splashWaitTime < 1) {
            splashWaitTime = 7
        }
        // The timer caps how long the screen waits for an ad; for example, a splashWaitTime of 5
        // gives 5000 ms with one tick per 1000 ms, and onFinish then moves on.
        splashWaitTimer = object : CountDownTimer(splashWaitTime * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                goToNextScreen()
            }
        }
        // The timer starts before load() so that the wait also covers the time the ad takes to
        // load.
        splashWaitTimer?.start()
        splashAdWorker =
            AdWorker(this, adRequest, mWorkerParams, object : SimpleAdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    TrackUtil.onEvent(
                        this@SplashActivity,
                        "qianyan_ad",
                        "ad_splash_loading"
                    )
                    logD("onAdLoaded")
                    // The ad is not shown if the activity has already been destroyed, for example
                    // after the timer has moved the user on.
                    if (splashAdWorker != null && !isDestroyed) {
                        splashAdWorker?.show(this@SplashActivity)
                    }
                }

                override fun onAdFailed(reason: String?) {
                    super.onAdFailed(reason)
                    logD("onAdFailed: $reason")
                    goToNextScreen()
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                    TrackUtil.onEvent(
                        this@SplashActivity,
                        "qianyan_ad",
                        "ad_splash_click"
                    )
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    logD("onAdClosed")
                    goToNextScreen()
                }

                override fun onAdShowed() {
                    super.onAdShowed()
                    // Cancelling the timer once the ad is visible keeps it from leaving the screen
                    // while the ad is still playing.
                    splashWaitTimer?.cancel()
                    TrackUtil.onEvent(
                        this@SplashActivity,
                        "qianyan_ad",
                        "ad_splash_show"
                    )
                }

                override fun onVideoFinish() {
                    super.onVideoFinish()
                    logD("onVideoFinish")
                    goToNextScreen()
                }
            })
        splashAdWorker!!.load()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this cancel, a running timer could still call goToNextScreen after the activity
        // has been destroyed.
        splashWaitTimer?.cancel()
    }

    fun goToNextScreen() {
        if (navigated) {
            return
        }
        navigated = true
        // Either target finishes this activity, so the back button cannot return to the splash
        // screen.
        if (dealAgreed) {
            this.startActivity(Intent(this, GuideActivity::class.java))
            finish()
        } else {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }
}
