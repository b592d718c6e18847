/*
 * Click handlers for the settings rows; each one uses the clicked View's context to open a screen,
 * show a dialog or load a web page. The two agreement pages prefer a URL stored in MMKV and fall
 * back to a built-in constant. Clearing the cache and deleting the account each show a dialog
 * first and hand it the action to run.
 */
package com.garsafen.chat.viewmodel

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.garsafen.base.const_.AppUrlKt
import com.garsafen.base.utils.MMKVUtil
import com.garsafen.base.utils.ToastUtils
import com.garsafen.base.viewmodel.BaseViewModel
import com.garsafen.chat.UserInfoActivity
import com.garsafen.chat.dialog.ClearChatDialog
import com.garsafen.chat.dialog.DelUserDialog
import com.garsafen.chat.model.SettingModel
import com.garsafen.chat.ui.AboutActivity
import com.garsafen.chat.ui.WebViewActivity

/** The rows of the settings page (ActivitySettingBinding binds them to these handlers). */
class SettingViewModel : BaseViewModel<SettingModel>() {

    fun goUserInfo(v: View) {
        v.context.startActivity(Intent(v.context, UserInfoActivity::class.java))
    }

    /** Asks first (ClearChatDialog); confirmed, the dialog clears the cache and the kept chats. */
    fun clearCache(v: View) {
        ClearChatDialog.show(v.context as? FragmentActivity) { ToastUtils.showShort("缓存已清除") }
    }

    fun goUserAgreement(v: View) {
        val url = MMKVUtil.getInformation("key_mm_kv_user_agreement", "")
        // The lookup defaults to "", so ifEmpty covers both a missing key and a stored empty
        // string. For example, with nothing stored the page opens AppUrlKt.HTTP_USER_AGREEMENT.
        WebViewActivity.start(v.context, "用户协议", url.ifEmpty { AppUrlKt.HTTP_USER_AGREEMENT })
    }

    fun goPrivacyPolicy(v: View) {
        val url = MMKVUtil.getInformation("key_mm_kv_privacy_agreement", "")
        WebViewActivity.start(v.context, "隐私政策", url.ifEmpty { AppUrlKt.HTTP_PRIVACY_AGREEMENT })
    }

    fun goFeedback(v: View) {
        WebViewActivity.start(v.context, "意见反馈", AppUrlKt.HTTP_CUSTOMER_SERVICE)
    }

    fun goAbout(v: View) {
        v.context.startActivity(Intent(v.context, AboutActivity::class.java))
    }

    /** Asks first, then deletes the account on the server and forgets the user here. */
    fun logout(v: View) {
        val activity = v.context as? FragmentActivity
        DelUserDialog.show(activity) {
            // On failure the callback toasts the server's message. Only after a successful
            // deletion does it toast the confirmation and close the hosting screen.
            mModel.delUser { success, msg ->
                ToastUtils.showShort(if (success) "账号已注销" else msg)
                if (success) (activity as Activity).finish()
            }
        }
    }
}
