package com.garsafen.chat.sdk

import android.app.Application
import com.garsafen.base.utils.MMKVUtil
import com.garsafen.base.utils.getAppVersionCode
import com.garsafen.base.utils.getAppVersionName
import com.garsafen.base.utils.logD
import com.garsafen.chat.R
import com.garsafen.chat.login.UserInfoManage
import com.telmeno.core.adcore.core.SceneAdParams
import com.telmeno.core.adcore.core.SceneAdSdk
import com.telmeno.core.base.beans.wx.WxUserLoginResult
import com.telmeno.core.base.common.account.DeviceLoginListener
import com.telmeno.core.deviceActivate.DeviceActivateManagement
import unnamed.AttributionHandler

/**
 * Sets up the embedded ad and account SDK. The SDK logs the device in, which needs the user's
 * agreement (key_mm_kv_agree_deal): before it, initSceneSdk does nothing.
 */
object XMSdkHelper {
    /** The app's channel, as in its agreement links (channel=62). */
    private const val CHANNEL = "62"

    /** Attribution's material ids, kept in MMKV by AttributionHandler and reported with the user. */
    var materialId = ""
    var materialAccountId = ""

    /** Set when the attribution callback has arrived. */
    var isAttributionReceived = false

    /** Set once the device login has succeeded. */
    var isInitialized = false

    /** Reads back what earlier launches kept; touches no device data. */
    fun preInit(app: Application) {
        materialId = MMKVUtil.getInformation("key_mm_kv_material_id", "")
        materialAccountId = MMKVUtil.getInformation("key_mm_kv_material_account_id", "")
        logD("preInit ${app.packageName} materialId: $materialId")
    }

    @JvmOverloads
    fun initSceneSdk(app: Application, listener: DeviceLoginListener? = null) {
        if (!MMKVUtil.getInformation("key_mm_kv_agree_deal", false)) {
            return
        }
        val params = SceneAdParams.builder()
            .isDebug(false)
            .netMode(1)
            .channel(CHANNEL)
            .appName(app.getString(R.string.app_name))
            .appPackageName(app.packageName)
            .appVersion(getAppVersionName())
            .appVersionCode(getAppVersionCode())
            .build()
        SceneAdSdk.init(app, params)
        // The agreement is given (trigger 3): activation may run, and its attribution comes to the app's handler.
        DeviceActivateManagement.getInstance().deviceActivate(3, AttributionHandler.instance0)
        SceneAdSdk.registerDeviceLoginListener(object : DeviceLoginListener {
            override fun onSuccess(loginResult: WxUserLoginResult) {
                isInitialized = true
                // Attribution that came before the login is reported now.
                if (isAttributionReceived) {
                    UserInfoManage.reportMaterial(materialId, materialAccountId)
                    AdHttp.getAdIdConfig()
                }
            }

            override fun onFail(msg: String?) {
                logD("deviceLogin onFail $msg")
            }
        })
        listener?.let { SceneAdSdk.registerDeviceLoginListener(it) }
    }
}
