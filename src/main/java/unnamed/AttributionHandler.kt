/*
 * Receives device attribution results, copies the material ids into XMSdkHelper fields and MMKV
 * storage, and, if the SDK helper is already initialized, starts the user info, material report
 * and ad id config requests. The same class also serves as a permission rationale listener and
 * theme callback. The three shared instances differ only in the constructor argument, which the
 * shown code never reads.
 */
package unnamed

import android.app.Activity
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.UtilsTransActivity
import com.garsafen.base.utils.MMKVUtil
import com.garsafen.base.utils.logD
import com.garsafen.chat.login.UserInfoManage
import com.garsafen.chat.sdk.AdHttp
import com.garsafen.chat.sdk.XMSdkHelper
import com.telmeno.core.deviceActivate.DeviceActivateBean
import com.telmeno.core.deviceActivate.IDeviceAttributionCallback

class AttributionHandler(caseIndex: Int): IDeviceAttributionCallback, PermissionUtils.OnRationaleListener, PermissionUtils.ThemeCallback {
    companion object{
        @JvmField
        val instance0 = AttributionHandler(0)
        @JvmField
        val instance1 = AttributionHandler(1)
        @JvmField
        val instance2 = AttributionHandler(2)
    }

    override fun attributionCallback(bean: DeviceActivateBean?) {
        try {
            if (bean != null) {
                // A missing winningIdea becomes an empty string, so an empty id is stored rather
                // than null.
                val hkid: String = bean.winningIdea ?: ""
                XMSdkHelper.materialId = bean.materialId ?: ""
                XMSdkHelper.materialAccountId = bean.materialAccountId ?: ""
                logD("获客id: $hkid materialId : " + XMSdkHelper.materialId + "  materialAccountId: " + XMSdkHelper.materialAccountId + "  activityChannel: " + bean.activityChannel)
                MMKVUtil.setInformation("key_mm_kv_hk_id", hkid)
                MMKVUtil.setInformation("key_mm_kv_material_id", XMSdkHelper.materialId)
                MMKVUtil.setInformation("key_mm_kv_material_account_id", XMSdkHelper.materialAccountId)
                // The flag is set whether or not the follow-up requests below run.
                XMSdkHelper.isAttributionReceived = true
                // Before initialization only the values are stored; the requests are skipped here.
                if(XMSdkHelper.isInitialized){
                    UserInfoManage.getUserInfo()
                    UserInfoManage.reportMaterial(XMSdkHelper.materialId, XMSdkHelper.materialAccountId)
                    AdHttp.getAdIdConfig()
                }
            }
        } catch (e: Exception) {
            // Any failure is logged by message only and not rethrown, so later steps of the
            // callback may be skipped silently.
            logD("hkid:e " + e.message)
        }
    }

    override fun rationale(activity: UtilsTransActivity, shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest) {
        // Always tells the permission helper to request again after the rationale, without showing
        // any explanation.
        shouldRequest.again(true)
    }

    override fun onActivityCreate(activity: Activity) {
        // Each permission helper activity is made full screen when it is created.
        ScreenUtils.setFullScreen(activity)
    }
}
