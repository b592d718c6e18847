/*
 * Routes LiveData results to four screens: role creation, creator detail, deleting AI paint works,
 * and requesting SD model batch paints. Each constructor stores its screen or loading dialog in
 * first and its extra argument in second. onChanged casts both back according to kind, so each
 * branch relies on the pair its matching constructor stored. For string results, a null or empty
 * value leads to the next step, and any other text is shown in a toast.
 */
package unnamed

import androidx.lifecycle.Observer
import com.garsafen.base.analysis.TrackUtil
import com.garsafen.base.utils.isNullOrEmpty
import com.garsafen.base.utils.logE
import com.garsafen.chat.bean.CategoryBean
import com.garsafen.chat.config.GlobalConfig
import com.garsafen.chat.dialog.DialogLoading
import com.garsafen.chat.ui.ChatActivity
import com.garsafen.chat.ui.CreateRoleActivity
import com.garsafen.chat.ui.CreatorDetailActivity
import com.garsafen.chat.ui.aipaint.AiPaintMyWorksActivity
import com.garsafen.chat.ui.aipaint.AiPaintMyWorksFragment
import com.garsafen.chat.ui.aipaint.AiPaintSDModelFragment
import com.garsafen.chat.utils.CustomToastUtils

/**
 * Observer shared by several screens; [kind] is set by the constructor used
 * and selects how the observed value is handled.
 */
class ResultObserver : Observer<Any?> {

    /**
     * Fixed at construction: 0 for role creation, 1 for creator detail, 2 for the works fragment,
     * and 3 for the SD model fragment, which is handled by the else branch.
     */
    val kind: Int
    /**
     * Holds the activity or the optional loading dialog, while second holds the string or the
     * fragment.
     */
    val first: Any?
    val second: Any?

    constructor(activity: CreateRoleActivity, description: String) {
        val kind = 0
        this.kind = kind
        this.first = activity
        this.second = description
    }

    constructor(activity: CreatorDetailActivity, content: String) {
        val kind = 1
        this.kind = kind
        this.first = activity
        this.second = content
    }

    constructor(loadingDialog: DialogLoading?, fragment: AiPaintMyWorksFragment) {
        val kind = 2
        this.kind = kind
        this.first = loadingDialog
        this.second = fragment
    }

    constructor(loadingDialog: DialogLoading?, fragment: AiPaintSDModelFragment) {
        val kind = 3
        this.kind = kind
        this.first = loadingDialog
        this.second = fragment
    }

    override fun onChanged(it: Any?) {
        when (this.kind) {
            0 -> {
                val activity = this.first as CreateRoleActivity
                val description = this.second as String
                // A null bean skips both tracking and navigation, so nothing visible happens.
                val bean = it as CategoryBean?
                if (bean != null) {
                    TrackUtil.onEvent(activity, "qianyan_personal", "personal_role_add_success")
                    activity.navigateToChat(bean, ChatActivity.FROM_TYPE_CREATE_CUSTOM_ROLE_SUCCESS, description)
                }

            }
            1 -> {
                val activity = this.first as CreatorDetailActivity
                val content = this.second as String
                val result = it as String?
                if (isNullOrEmpty(result)) {
                    // Reads the VIP flag at the moment the result arrives, not when the observer
                    // was built.
                    activity.showBatchDialog(GlobalConfig.getInstance.checkIsVip(), content)
                } else {
                    CustomToastUtils.showShort(result ?: "")
                }

            }
            2 -> {
                val loadingDialog = this.first as DialogLoading?
                val myWorksFragment = this.second as AiPaintMyWorksFragment
                val result = it as String?

                try {
                    loadingDialog?.disMissDialog()
                    if (isNullOrEmpty(result)) {
                        myWorksFragment.adapter.delSelect()
                    } else {
                        CustomToastUtils.showShort(result!!)
                    }
                } catch (e: Exception) {
                    logE(e)
                }

            }
            else -> {
                val loadingDialog = this.first as DialogLoading?
                val sdModelFragment = this.second as AiPaintSDModelFragment
                val result = it as String?
                if (loadingDialog != null) {
                    // Here only the dismiss is guarded, so the steps below still run if it fails.
                    try {
                        loadingDialog.disMissDialog()
                    } catch (e: Exception) {
                        logE(e)
                    }
                }

                if (isNullOrEmpty(result)) {
                    // Opens the works screen with 1, then records the batch request with the
                    // fragment's productNum.
                    AiPaintMyWorksActivity.start(sdModelFragment.getContext(), 1)
                    TrackUtil.onEvent(sdModelFragment.getContext(), "qianyan_paint", "paint_sd_batch_request", sdModelFragment.productNum)
                } else {
                    CustomToastUtils.showShort(result!!)
                }

            }
        }
    }
}
