/*
 * Routes callbacks from many unrelated libraries through one class. Each secondary constructor
 * stores its argument as target and fixes an integer kind, and every override casts target back to
 * the type that kind implies. Overrides that serve several kinds branch on kind, and any kind they
 * do not match goes to the last branch. The other overrides cast without checking, so calling one
 * on an instance built for a different kind throws a ClassCastException. The device-ID handler
 * builds a new instance around the same initializer to repeat its query once.
 */
package unnamed

import android.content.ClipData
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.core.util.Predicate

import cn.shuzilm.core.Listener
import cn.shuzilm.core.Main

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.iflytek.cloud.InitListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.garsafen.base.utils.isNullOrEmpty
import com.garsafen.base.utils.logD
import com.garsafen.base.utils.ToastUtils as BaseToastUtils
import com.garsafen.chat.BindPhoneActivity
import com.garsafen.chat.PhoneLoginActivity
import com.garsafen.chat.R
import com.garsafen.chat.bean.RoleEditBean
import com.garsafen.chat.databinding.ActivityBindPhoneBinding
import com.garsafen.chat.databinding.ActivityPhoneLoginBinding
import com.garsafen.chat.dialog.RoleEditDialog
import com.garsafen.chat.ui.album.AiAlbumTemplatePreviewActivity
import com.garsafen.network.VolleyHttp
import com.garsafen.speech.VoiceToText
import com.telmeno.core.ShuMengInitializer
import com.telmeno.core.adcore.ad.loader.LifeCycleLoader
import com.telmeno.core.adcore.ad.view.ObservableRemoveView
import com.telmeno.core.adcore.ad.view.ViewDragHelper
import com.telmeno.core.adcore.base.views.DayRewardFloatView
import com.telmeno.core.adcore.core.AdWorker
import com.telmeno.core.adcore.core.SceneAdSdk
import com.telmeno.core.adcore.core.listeners.IShumengInitListener
import com.telmeno.core.base.services.ISmsVerifyService
import com.telmeno.core.base.services.IUserService
import com.telmeno.core.base.services.ModuleService
import com.telmeno.core.base.utils.device.Machine
import com.telmeno.core.base.utils.log.LogUtils
import com.telmeno.core.base.utils.toast.ToastUtils
import com.telmeno.core.debug.LogMts
import com.telmeno.core.support.functions.WinningDialog.GeneralWinningDialog
import com.telmeno.core.support.functions.WinningDialog.GeneralWinningDialog2
import com.support.PageChecker
import com.xmiles.sceneadsdk.gdtsdk.GdtAdLoader
import com.xmiles.sceneadsdk.gdtsdk.GdtNativeExpressLoader

import java.io.File

import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal.Util

import org.json.JSONObject

import sdk.core.sdk.widget.dialog.WinningAdView

/**
 * Shared callback implementation; [kind] selects which [target] and which callback an instance serves.
 */
class ListenerDispatcher private constructor(val target: Any?, val kind: Int) : Predicate<Any?>, ISmsVerifyService.Callback,
    OnItemClickListener, WinningAdView.OnShowAdListener, InitListener, ObservableRemoveView.OnRemoveListener,
    ViewDragHelper.ClickListener, Listener, PageChecker.FileProvider, EventListener.Factory {

    /**
     * Kind 11 shows the ad of a GeneralWinningDialog; every other kind is treated as a
     * GeneralWinningDialog2. In both cases nothing happens while the dialog's adWorker is null.
     */
    override fun onShowAd() {
        when (this.kind) {
            11 -> {
                val dialog = this.target as GeneralWinningDialog
                val adWorker: AdWorker? = dialog.adWorker
                if (adWorker != null) {
                    adWorker.show(dialog)
                }
            }
            else -> {
                val dialog = this.target as GeneralWinningDialog2
                val adWorker: AdWorker? = dialog.adWorker
                if (adWorker != null) {
                    adWorker.show(dialog)
                }
            }
        }
    }

    /**
     * Valid only for kind 5, where target is the File handed to VolleyHttp.provideFile.
     */
    override fun provideFile(): File {
        return VolleyHttp.provideFile(this.target as File)
    }

    /**
     * Kind numbers set by the constructors: 0 predicate, 1 bind-phone activity, 2 phone-login
     * activity, 3 role edit dialog, 4 album preview activity, 5 file, 6 VoiceToText, 7 remove
     * listener, 8 lifecycle loader, 9 float view, 10 initializer, 11 and 12 the two winning
     * dialogs, 13 and 14 the two GDT loaders, 15 event listener.
     */
    constructor(dialog: GeneralWinningDialog) : this(dialog, 11)

    constructor(dialog: GeneralWinningDialog2) : this(dialog, 12)

    constructor(eventListener: EventListener) : this(eventListener, 15)

    constructor(activity: BindPhoneActivity) : this(activity, 1)

    constructor(activity: PhoneLoginActivity) : this(activity, 2)

    constructor(dialog: RoleEditDialog) : this(dialog, 3)

    constructor(activity: AiAlbumTemplatePreviewActivity) : this(activity, 4)

    constructor(file: File) : this(file, 5)

    constructor(voiceToText: VoiceToText) : this(voiceToText, 6)

    constructor(listener: ObservableRemoveView.OnRemoveListener?) : this(listener, 7)

    constructor(loader: LifeCycleLoader) : this(loader, 8)

    constructor(floatView: DayRewardFloatView) : this(floatView, 9)

    constructor(initializer: ShuMengInitializer) : this(initializer, 10)

    constructor(loader: GdtAdLoader) : this(loader, 13)

    constructor(loader: GdtNativeExpressLoader) : this(loader, 14)

    constructor(predicate: java.util.function.Predicate<*>) : this(predicate, 0)

    /**
     * Kind 15 returns the same wrapped EventListener for every OkHttp call, so one listener
     * instance receives the events of all calls.
     */
    override fun create(call: Call): EventListener {
        return this.target as EventListener
    }

    /**
     * Receives the queried device ID for a kind 10 instance and decides whether to retry the
     * query, store the ID, or report the result.
     */
    override fun handler(cdid: String?) {
        val mDid = this.target as ShuMengInitializer
        // The ID counts as valid only if it contains a character other than '0'
        var found = false
        // An ID such as "0000", an empty ID or a null ID leaves found false. An ID such as " 00a1
        // " is trimmed, and its first non-'0' character sets found to true.
        if (!TextUtils.isEmpty(cdid)) {
            val chars: CharArray = cdid!!.trim().toCharArray()
            for (ch in chars) {
                if (ch != '0') {
                    found = true
                    break
                }
            }
        }

        LogHelper.logDebug("获取数盟ID：", cdid, "xmscenesdk_USER")
        // A failed lookup is logged every time. The toast appears only in debug builds that have a
        // working network.
        if (!found) {
            LogUtils.loge("xmscenesdk_USER", "获取数盟ID失败，请检查1、网络是否可用；2、打包是否压缩so；3、是否在数盟平台配置该应用")
            if (SceneAdSdk.isDebug() && Machine.isNetworkOK(mDid.context)) {
                ToastUtils.showSingleToast(mDid.context, "获取数盟ID失败，请检查1、网络是否可用；2、打包是否压缩so；3、是否在数盟平台配置该应用", true)
            }

            // Retry the query once before reporting the result
            if (++mDid.cdidRetryCount <= 1) {
                // The first failure raises cdidRetryCount to 1 and queries again, with a new
                // dispatcher around the same initializer, then returns before notifying anyone. A
                // second failure raises the count to 2 and falls through, so the failure is
                // reported.
                Main.getQueryID(mDid.context, SceneAdSdk.getActivityChannel(), null, 1, ListenerDispatcher(mDid))
                return
            }
        } else {
            LogUtils.logi("xmscenesdk_USER", "获取数盟ID成功")
            // Only an ID that differs from the one SceneAdSdk already holds is stored and pushed
            // to the user service; an unchanged ID only logs a message.
            if (cdid != SceneAdSdk.getMdidInfo().cdid) {
                SceneAdSdk.cdId(cdid)
                // With no WeChat user info yet, the ID is parked on the initializer instead of
                // being sent. Once user info exists, updateUserCdid is called with a
                // ResponseDispatcher holding this initializer and ID.
                if (ModuleService.getService(IUserService::class.java).wxUserInfo == null) {
                    mDid.cdid = cdid
                    LogUtils.logw("xmscenesdk_USER", "数盟ID 等待user")
                } else {
                    ModuleService.getService(IUserService::class.java).updateUserCdid(cdid, ResponseDispatcher(mDid, cdid), CdidUpdateErrorListener.INSTANCE)
                }
            } else {
                LogUtils.logw("xmscenesdk_USER", "数盟ID 没有发生变化，不更新用户字段")
            }
        }

        // The optional listener gets the found flag and the ID SceneAdSdk currently holds, which
        // after a failure may be an earlier ID or none at all.
        val shumengInitListener: IShumengInitListener? = SceneAdSdk.getParams().shumengInitListener
        if (shumengInitListener != null) {
            shumengInitListener.onShumengResult(found, SceneAdSdk.getMdidInfo().cdid)
        }

        LogMts.shuMeng(found)
    }

    /**
     * Speech recognizer init callback: code 0 only logs success, and any other code shows the
     * error code to the user in a toast.
     */
    override fun onInit(code: Int) {
        logD("SpeechRecognizer init() code = " + code)
        if (code != 0) {
            BaseToastUtils.showShort("初始化失败，错误码：" + code + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案")
        } else {
            logD("onInit 初始化成功")
        }
    }

    /**
     * Kind 3 passes the clicked RoleEditBean to the dialog's callback and then closes the dialog.
     * Every other kind is treated as the album preview activity.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (this.kind) {
            3 -> {
                val dialog = this.target as RoleEditDialog
                dialog.onRoleSelected.invoke(adapter.getItem(position) as RoleEditBean)
                dialog.disMissDialog()
            }
            else -> {
                val activity = this.target as AiAlbumTemplatePreviewActivity
                val imageView = activity.adapter.getViewByPosition(position, R.id.iv_image) as ImageView
                val imgUrl: String? = activity.imgUrls.get(position)
                // A null or empty URL opens nothing. Any exception thrown while building or
                // showing the image viewer is swallowed, so a failed preview leaves the screen
                // unchanged.
                if (!imgUrl.isNullOrEmpty()) {
                    try {
                        XPopup.Builder(activity).asImageViewer(imageView, imgUrl, SmartGlideImageLoader()).isShowSaveButton(false).show()
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    /**
     * Kind 7 forwards to the wrapped listener, skipping a null one and swallowing its exceptions.
     * Kind 8 removes the loader's observer and kind 13 destroys the GDT loader. Any other kind is
     * treated as the native express loader, whose ad view is destroyed if present.
     */
    override fun onRemove() {
        when (this.kind) {
            7 -> {
                val listener = this.target as ObservableRemoveView.OnRemoveListener?
                if (listener != null) {
                    try {
                        listener.onRemove()
                    } catch (e: Exception) {
                    }
                }
            }
            8 -> (this.target as LifeCycleLoader).removeObserver()
            13 -> (this.target as GdtAdLoader).destroy()
            else -> {
                val adView = (this.target as GdtNativeExpressLoader).nativeExpressADView
                if (adView != null) {
                    adView.destroy()
                }
            }
        }
    }

    /**
     * Kind 1 updates BindPhoneActivity and returns early; any other kind is handled as
     * PhoneLoginActivity with the same steps. On failure the message is shown, the countdown is
     * cancelled and the get-code button gets its label and clickability back, so the user can
     * request a new code.
     */
    override fun onResult(success: Boolean, code: String?, msg: String?, dataJson: JSONObject?) {
        if (this.kind == 1) {
            val activity = this.target as BindPhoneActivity
            logD(" success: " + success + "  code " + code + " msg: " + msg + "  dataJson: " + dataJson)
            if (success) {
                BaseToastUtils.showShort("验证码已发送到您的手机，请注意查收")
            } else {
                BaseToastUtils.showShort(msg!!)
                val countDownTimer = activity.countDownTimer
                if (countDownTimer != null) {
                    countDownTimer.cancel()
                }

                (activity.mDataBinding as ActivityBindPhoneBinding).tvGetVerifyCode.setText("获取验证码")
                (activity.mDataBinding as ActivityBindPhoneBinding).tvGetVerifyCode.setClickable(true)
            }

            return
        }

        val activity = this.target as PhoneLoginActivity
        logD(" success: " + success + "  code " + code + " msg: " + msg + "  dataJson: " + dataJson)
        if (success) {
            BaseToastUtils.showShort("验证码已发送到您的手机，请注意查收")
        } else {
            BaseToastUtils.showShort(msg!!)
            val countDownTimer = activity.countDownTimer
            if (countDownTimer != null) {
                countDownTimer.cancel()
            }

            (activity.mDataBinding as ActivityPhoneLoginBinding).tvGetVerifyCode.setText("获取验证码")
            (activity.mDataBinding as ActivityPhoneLoginBinding).tvGetVerifyCode.setClickable(true)
        }
    }

    /**
     * Kind 9: a click on the drag view runs the float view's stored runnable.
     */
    override fun onclick(view: View) {
        (this.target as DayRewardFloatView).runnable.run()
    }

    /**
     * Kind 0 adapts a java.util.function.Predicate to the androidx Predicate interface. Each
     * argument must be a ClipData.Item, or the cast throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun test(obj: Any?): Boolean {
        return (this.target as java.util.function.Predicate<ClipData.Item>).test(obj as ClipData.Item)
    }
}
