/*
 * Initialises app-wide services in the main process only, so other processes skip all of this
 * set-up. The HTTP client gets 180-second read, write and connect timeouts (1000 * 180L = 180000
 * ms), three retries, encryption on and debug off. Storage, crash handling, speech, analytics, the
 * SDKs and the QR library are then initialised in order.
 */
package com.garsafen.chat

import com.garsafen.base.BaseApplication
import com.garsafen.base.analysis.AnalysisHelp
import com.garsafen.base.utils.CrashHandlerUtil
import com.garsafen.base.utils.MMKVUtil
import com.garsafen.base.utils.isMainProgress
import com.garsafen.chat.sdk.XMSdkHelper
import com.garsafen.network.WZHttp
import com.garsafen.speech.IFlyHolder
import com.uuzuche.lib_zxing.activity.ZXingLibrary

class MyApplication : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        if (isMainProgress()) {
            WZHttp.setReadTimeOut(1000 * 180L).setWriteTimeOut(1000 * 180L).setConnectTimeout(1000 * 180L).setRetryCount(3).isEncrypt(true).setOpenDebug(false)
            MMKVUtil.init(this, "", false)
            CrashHandlerUtil.getInstance().init(this)
            false.setOpenDebugBase()
            IFlyHolder().init(this)
            AnalysisHelp.init(this)
            XMSdkHelper.preInit(this)
            XMSdkHelper.initSceneSdk(this)
            ZXingLibrary.initDisplayOpinion(this)
        }
    }

}
