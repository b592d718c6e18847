/*
 * show builds the dialog from the strings passed in, joins the two description lines with <br/>
 * for Html.fromHtml, and asks AdRewardManager for the scene's reward limit to label the ok button
 * and decide whether it shows. initView copies those fields into the binding and hands both
 * buttons to AdRewardClickListener with action 0 or 1. The dialog exposes onSecondaryClick and
 * onPrimaryClick for that listener. Fields must be set before the view is built, since initView
 * reads them at that point and later changes do not reach the screen.
 */
package com.garsafen.chat.dialog

import android.text.Html
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.garsafen.base.dialog.AbstractFragmentDialog
import com.garsafen.chat.R
import com.garsafen.chat.databinding.DialogAdRewardBinding
import com.garsafen.chat.sdk.AdRewardManager
import com.garsafen.chat.sdk.AdSceneEnum
import unnamed.AdRewardClickListener

/**
 * Tells the user what a reward video earned (texts may hold <font> html). The primary button
 * watches another video while the scene's limit allows; the secondary one only closes.
 */
class AdRewardDialog : AbstractFragmentDialog<DialogAdRewardBinding>(false, false) {
    companion object {
        fun show(
            activity: FragmentActivity?,
            title: String,
            description: String,
            subDescription: String,
            cancelText: String,
            confirmText: String? = null,
            adSceneEnum: AdSceneEnum,
            rewardNum: Int,
            cancelCallback: (() -> Unit)?,
            confirmCallback: () -> Unit
        ) {
            // A null activity, or one that is finishing, ends show before anything is built.
            activity ?: return
            if (activity.isFinishing) return
            val dialog = AdRewardDialog()
            dialog.title = title
            // Empty parts are dropped so no stray break appears. Description "A" with
            // subDescription "" gives just "A", both give "A<br/>B", and neither gives an empty
            // text.
            dialog.description = listOf(description, subDescription).filter { it.isNotEmpty() }.joinToString("<br/>")
            dialog.cancelText = cancelText
            val limit = AdRewardManager.videoRewardLimit(adSceneEnum)
            // A given confirmText wins. Otherwise the label shows progress; for example, rewardNum
            // 2 with a limit of 3 gives (2/3).
            dialog.confirmText = confirmText ?: "再看一次视频($rewardNum/$limit)"
            // Strictly less than: with a limit of 3, 2 rewards still allow another video but 3 do
            // not, and initView then hides the button.
            dialog.canWatchAgain = rewardNum < limit
            dialog.onSecondaryClick = cancelCallback
            dialog.onPrimaryClick = confirmCallback
            dialog.show(activity.supportFragmentManager, "adRewardDialog")
        }
    }

    var title = ""
    var description = ""
    var cancelText = ""
    var confirmText = ""
    var canWatchAgain = false
    var onSecondaryClick: (() -> Unit)? = null
    var onPrimaryClick: () -> Unit = {}

    override val isUseDataBinding: Boolean = true
    override val layoutId: Int = R.layout.dialog_ad_reward

    override fun initView() {
        mDataBinding?.let {
            it.tvTitle.text = title
            @Suppress("DEPRECATION")
            it.tvDescription.text = Html.fromHtml(description)
            it.tvCancelBtn.text = cancelText
            it.tvOkBtn.text = confirmText
            // GONE rather than INVISIBLE, so the hidden button takes no space in the layout.
            it.tvOkBtn.visibility = if (canWatchAgain) View.VISIBLE else View.GONE
            it.tvCancelBtn.setOnClickListener(AdRewardClickListener(this, 0))
            it.tvOkBtn.setOnClickListener(AdRewardClickListener(this, 1))
        }
    }
}
