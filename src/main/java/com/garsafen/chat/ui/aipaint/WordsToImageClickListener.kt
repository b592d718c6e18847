/*
 * Handles taps on the words-to-image screen, with one listener instance per action code, acting on
 * the wrapped fragment's bindings and fields. Code 0 clears the description and 1 starts a
 * four-in-one generation after checking points. Code 2 asks the view model for a new batch of
 * description words, and 3 applies a random one from the current list. Code 4 opens a photo picker
 * for a reference image, and any other code removes it. The prompt text, style, ratio and
 * pendingImagePath set through these actions become the AiPaintParamsBean that action 1 sends on.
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
import com.garsafen.chat.ui.integral.AiPaintIntegralCenterActivity
import com.garsafen.chat.utils.AnimUtil

import kotlin.random.Random

import unnamed.AiPaintObserver

class WordsToImageClickListener(private val fragment: AiPaintWordsToImageFragment,private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0->{
                fragment.mDataBinding.etStyleDescription.setText("")
            }
            1 -> {
                fragment.apply {
                    if (!checkAntiShake(v.id)) {
                        // A null or blank-free empty prompt stops here with a toast saying the
                        // description cannot be empty.
                        if (styleDescriptionText.isNullOrEmpty()) {
                            ToastUtils.showShort("描述词不能为空")
                            return
                        }
                        if (GlobalConfig.getInstance.checkHasPayIntegralPermission()) {
                            // A missing user or count counts as 0 points, so with styleCount 4 a
                            // null aiPaintCount sends the user to the integral center.
                            val account = GlobalConfig.getInstance.userBean?.aiPaintCount
                            if ((account ?: 0) < styleCount) {
                                ToastUtils.showShort(getString(R.string.str_ai_paint_account_integral_not_enough))
                                AiPaintIntegralCenterActivity.start(context)
                                return
                            }
                            TrackUtil.onEvent(context, "qianyan_paint", "paint_wst_homepage_write")
                            val aiPaintParamsBean = AiPaintParamsBean(
                                styleDescriptionText ?: "",
                                selectedStyleId, ratioWidth, ratioHeight
                            ).apply {
                                // Null when no reference image was picked, or after the remove
                                // action cleared it.
                                referenceImageUrl = pendingImagePath
                            }
                            AiPaintFourInOneActivity.start(context, aiPaintParamsBean)
                            return
                        } else {
                            // Without paid-points permission, only this dialog appears. The "64"
                            // channel check decides whether it reports too few points and links to
                            // the integral center, or only says no AI painting right is held.
                            val currentChannel: String? = com.telmeno.core.adcore.core.SceneAdSdk.getCurChannel()
                            val isReview: Boolean = GlobalConfig.getInstance.isShowSubscribe && currentChannel == "64"
                            val hintMsg = if (isReview) "您的积分不足" else "您暂无AI绘画权益"
                            CommonHintDialog.show(activity , "温馨提示", hintMsg,
                                sureBtnText = "知道了", btnSureListener = {
                                    if (isReview) {
                                        AiPaintIntegralCenterActivity.start(context)
                                    }
                                })
                        }
                    }
                }
            }
            2 -> {
                fragment.apply {
                    if (!checkAntiShake(v.id)) {
                        TrackUtil.onEvent(context, "qianyan_paint", "paint_wst_change_batch")
                        AnimUtil.rotateAnim(mDataBinding.ivChange, -1)
                        // Each tap starts a fresh view-model request and attaches a new
                        // AiPaintObserver with code 2 to its result.
                        mViewModel.getAiPaintStyleDescriptionWords().observe(this, AiPaintObserver(this, 2))
                    }
                }
            }
            3 -> {
                fragment.apply {
                    if (!checkAntiShake(v.id)) {
                        TrackUtil.onEvent(context, "qianyan_paint", "paint_wst_random")
                        // Picks an index from 0 to size - 1, or -1 when the list is empty.
                        val randomIndex = if (descriptionWordsList.isEmpty()) -1 else Random.nextInt(descriptionWordsList.size)
                        var applyStr = ""
                        try {
                            // When the list is empty, index -1 throws, the catch leaves applyStr
                            // empty, and applyDescriptionWords still gets called with "".
                            applyStr = descriptionWordsList[randomIndex].text ?: ""
                        } catch (e: Exception) {
                        }
                        applyDescriptionWords(applyStr)
                    }
                }
            }
            4->{
                fragment.apply {
                    if (!checkAntiShake(v.id)) {
                        TrackUtil.onEvent(context, "qianyan_paint", "paint_wst_upload_photo")
                        // Picks at most one image. If getTakePhoto returns null, nothing happens.
                        getTakePhoto()?.onPickMultiple(1)
                    }
                }
            }
            else->{
                fragment.apply {
                    if (!checkAntiShake(v.id)) {
                        // Puts the upload area back and hides the delete button, so the screen
                        // looks the way it did before any reference image was picked.
                        mDataBinding.gpUploadImage.visibility = View.VISIBLE
                        mDataBinding.ivDeleteAiReference.visibility = View.GONE
                        pendingImagePath = null
                        // A resource id of 0 clears the ImageView's drawable.
                        mDataBinding.ivReferenceImage.setImageResource(0)
                    }
                }
            }
        }
    }
}
