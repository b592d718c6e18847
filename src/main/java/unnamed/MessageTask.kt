/*
 * Shows a long toast or runs a privacy-config step, depending on kind. Kinds 0 and 1 use
 * ToastUtils, 2 and 3 use AiPaintToastUtils, and 4 and 5 use CustomToastUtils, each with the
 * application context and the message. Kind 6 throws VersionAccessError carrying the message. Any
 * other kind treats the message as a category to look up in a bundled asset.
 */
package unnamed

import android.widget.Toast
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ResourceUtils
import com.garsafen.base.utils.ContextHolder
import com.garsafen.base.utils.ToastUtils
import com.garsafen.chat.utils.AiPaintToastUtils
import com.garsafen.chat.utils.CustomToastUtils
import com.telmeno.core.adcore.utils.common.MMKVUtils
import com.telmeno.core.debug.check.VersionAccessError
import com.telmeno.core.privacyAgreement.bean.PrivacyConfigBean

class MessageTask(val message: String, val kind: Int):Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                ToastUtils.show(ContextHolder.getApplication(), message, Toast.LENGTH_LONG)
                return
            }
            1 -> {
                ToastUtils.show(ContextHolder.getApplication(), message, Toast.LENGTH_LONG)
                return
            }
            2 -> {
                AiPaintToastUtils.show(ContextHolder.getApplication(), message, Toast.LENGTH_LONG)
                return
            }
            3 -> {
                AiPaintToastUtils.show(ContextHolder.getApplication(), message, Toast.LENGTH_LONG)
                return
            }
            4 -> {
                CustomToastUtils.show(ContextHolder.getApplication(), message, Toast.LENGTH_LONG)
                return
            }
            5 -> {
                CustomToastUtils.show(ContextHolder.getApplication(), message, Toast.LENGTH_LONG)
                return
            }
            6 -> {
                // The error is thrown out of run(), so it reaches whatever thread executes this
                // task.
                throw VersionAccessError(message)
            }
            else -> {
                // Stores the privacy category text of the first config entry whose categoryIn matches
                val json = ResourceUtils.readAssets2String("privacyconfig.json")
                // When the asset read returns null, nothing is stored.
                if (json != null) {
                    try {
                        // Parse and storage exceptions are caught below and only printed, so any
                        // value stored earlier stays in place.
                        val list = JSON.parseArray(json, PrivacyConfigBean::class.java)
                        for (item in list) {
                            if (item != null && message == item.categoryIn) {
                                // The first %s takes categoryOut and the second takes content; for
                                // example, categoryOut "A" and content "B" put A inside the
                                // quotation marks and B at the end of the fixed sentence.
                                val s = String.format(
                                    "根据《常见类型移动互联网应用程序必要个人信息范围规定》，本APP属于“%s”类型，%s",
                                    item.categoryOut,
                                    item.content
                                )
                                MMKVUtils.mmkvWithID("scenesdkother")
                                    .encode("PRIVACY_CATEGORY_CONFIG", s)
                                // Only the first matching entry is stored, and later duplicates of
                                // the same category are ignored.
                                break
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
