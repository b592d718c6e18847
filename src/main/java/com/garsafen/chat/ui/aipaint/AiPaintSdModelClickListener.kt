/*
 * One click listener class serves several controls of the SD-model painting screen. The fixed
 * actionId picks the behaviour: clear the description, start generation, fetch a new batch of
 * description words, pick a random word, or change the image count. Each branch reads its state
 * from the fragment and acts through the fragment's binding, view model and helper methods.
 * Generation first checks the description, then the pay permission, then the balance. It then
 * opens the single-image activity for one image or runs a batch request for more.
 */
package com.garsafen.chat.ui.aipaint

import android.view.View
import com.garsafen.base.analysis.TrackUtil
import com.garsafen.base.utils.ToastUtils
import com.garsafen.base.utils.checkAntiShake
import com.garsafen.base.utils.isNullOrEmpty
import com.garsafen.chat.R
import com.garsafen.chat.bean.AiPaintParamsBean
import com.garsafen.chat.config.GlobalConfig
import com.garsafen.chat.dialog.CommonHintDialog
import com.garsafen.chat.dialog.DialogLoading
import com.garsafen.chat.ui.integral.AiPaintIntegralCenterActivity
import com.garsafen.chat.utils.AnimUtil
import com.telmeno.core.adcore.core.SceneAdSdk
import kotlin.random.Random
import unnamed.GenerateBatchObserver
import unnamed.SdModelFragmentObserver

/**
 * actionId is never range-checked: 0 to 4 have their own branches, and any other value, negative
 * ones included, takes the decrement branch.
 */
class AiPaintSdModelClickListener(val fragment: AiPaintSDModelFragment, val actionId: Int):View.OnClickListener {
    override fun onClick(it: View) {
        when (actionId) {
            0 -> {
                fragment.mDataBinding.etStyleDescription.setText("")
            }
            1 -> {
                // The action runs only when checkAntiShake on this view's id returns false.
                // Otherwise the tap does nothing, not even the tracking event.
                if (!it.id.checkAntiShake()) {
                    TrackUtil.onEvent(fragment.context, "qianyan_paint", "paint_sd_homepage_write")
                    if (fragment.styleDescription.isNullOrEmpty()) {
                        ToastUtils.showShort("描述词不能为空")
                    } else {
                        if (GlobalConfig.getInstance.checkHasPayIntegralPermission()) {
                            val userBean = GlobalConfig.getInstance.userBean
                            // A null user counts as a balance of 0. The cost is the per-image cost
                            // times the image count: at 10 per image and 4 images, a balance of 39
                            // shows the toast and opens the integral center instead of generating.
                            if ((userBean?.aiPaintCount ?: 0) < fragment.integralCostPerImage * fragment.productNum) {
                                ToastUtils.showShort(fragment.getString(R.string.str_ai_paint_account_integral_not_enough))
                                AiPaintIntegralCenterActivity.start(fragment.context)
                            } else {
                                TrackUtil.onEvent(fragment.context, "qianyan_paint", "paint_wst_homepage_write")
                                // A null description becomes an empty string. This cannot happen
                                // here, because the empty check above already returned early.
                                val bean = AiPaintParamsBean(
                                    fragment.styleDescription ?: "",
                                    fragment.selectedStyle,
                                    fragment.selectedRatio,
                                    fragment.selectedModel
                                )
                                bean.productNum = fragment.productNum
                                // Only a count of exactly 1 opens the single-image activity. Any
                                // other count shows a loading dialog and hands it, with the
                                // fragment, to GenerateBatchObserver, which receives the batch
                                // result.
                                if (fragment.productNum == 1) {
                                    AiPaintSdModelSingleImageActivity.start(fragment.context, bean)
                                } else {
                                    val loading = DialogLoading.show(fragment.activity, "生成中...")
                                    fragment.mViewModel.generateSdModelBatch(
                                        fragment.styleDescription ?: "",
                                        fragment.selectedStyle,
                                        fragment.selectedRatio,
                                        fragment.selectedModel,
                                        fragment.productNum
                                    ).observe(fragment, GenerateBatchObserver(loading, fragment))
                                }
                            }
                        } else {
                            // Without the pay permission, the hint is chosen by isIntegralMode. It
                            // is true only when subscription is shown and the ad SDK channel
                            // string equals "64". The same flag decides whether confirming the
                            // dialog opens the integral center.
                            val isIntegralMode = GlobalConfig.getInstance.isShowSubscribe &&
                                    SceneAdSdk.getCurChannel() == "64"
                            val content = if (isIntegralMode) "您的积分不足" else "您暂无AI绘画权益"
                            CommonHintDialog.show(
                                fragment.activity,
                                "温馨提示",
                                content,
                                sureBtnText = "知道了"
                            ) {
                                if (isIntegralMode) {
                                    AiPaintIntegralCenterActivity.start(fragment.context)
                                }
                            }
                        }
                    }
                }
            }
            2 -> {
                if (!it.id.checkAntiShake()) {
                    TrackUtil.onEvent(fragment.context, "qianyan_paint", "paint_wst_change_batch")
                    // The change icon is rotated as soon as the request starts.
                    // SdModelFragmentObserver with code 1 receives the new word list.
                    AnimUtil.rotateAnim(fragment.mDataBinding.ivChange, -1)
                    fragment.mViewModel.getAiPaintSDModelStyleDescriptionWords()
                        .observe(fragment, SdModelFragmentObserver(fragment, 1))
                }
            }
            3 -> {
                if (!it.id.checkAntiShake()) {
                    TrackUtil.onEvent(fragment.context, "qianyan_paint", "paint_wst_random")
                    // The index is in the range 0 to size minus 1. If the lookup throws or the
                    // word's text is null, the description stays empty.
                    val nextInt = Random.nextInt(fragment.styleDescriptionWords.size)
                    var description = ""
                    try {
                        val text = fragment.styleDescriptionWords[nextInt].text
                        if (text != null) {
                            description = text
                        }
                    } catch (e: Exception) {
                        // an unavailable word leaves the description empty
                    }
                    // The description is applied even when it is empty, so a failed pick clears
                    // whatever was there.
                    fragment.applyStyleDescription(description)
                }
            }
            4 -> {
                // True is passed for action 4; every other unmatched action passes false.
                fragment.changeProductNum(true)
            }
            else -> {
                fragment.changeProductNum(false)
            }
        }
    }
}
