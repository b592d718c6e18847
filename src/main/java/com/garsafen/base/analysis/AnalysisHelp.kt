package com.garsafen.base.analysis

import android.content.Context
import com.garsafen.base.const_.KeyMmkvKt
import com.garsafen.base.utils.MMKVUtil
import com.umeng.commonsdk.UMConfigure

/**
 * Sets up analytics. Before the user has accepted the agreement (key_mm_kv_agree_deal) it only
 * pre-initialises, which collects nothing; SplashActivity calls init again once it is accepted.
 */
object AnalysisHelp {
    private const val APP_KEY = "analytics-app-key"
    private const val CHANNEL = "default"

    fun init(context: Context) {
        UMConfigure.preInit(context, APP_KEY, CHANNEL)
        if (MMKVUtil.getInformation(KeyMmkvKt.MM_KV_AGREE, false)) {
            UMConfigure.init(context, APP_KEY, CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "")
        }
    }
}
