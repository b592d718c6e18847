/*
 * Routes taps on the single-image screen, with one listener instance per action code, and reads
 * all screen state from the activity it wraps. Code 0 either starts generation or opens draw-same
 * after a points or free-use check. Code 2 saves the image once storage permission is held, 3
 * copies the description, and 4 plays a reward video to earn free uses. Any other code toggles the
 * description between two lines and full length. Entitlements come from GlobalConfig and the
 * shared AdRewardManager counters.
 */
package com.garsafen.chat.ui.aipaint

import android.Manifest
import android.content.pm.PackageManager
import android.text.TextUtils
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.garsafen.base.analysis.TrackUtil
import com.garsafen.base.utils.ToastUtils
import com.garsafen.base.utils.checkAntiShake
import com.garsafen.base.utils.isNullOrEmpty
import com.garsafen.chat.R
import com.garsafen.chat.config.GlobalConfig
import com.garsafen.chat.dialog.AdObtainFreeTimesUseUpDialog
import com.garsafen.chat.dialog.CommonHintDialog
import com.garsafen.chat.extend.copyContentToClipBoard
import com.garsafen.chat.sdk.AdLoadManager
import com.garsafen.chat.sdk.AdRewardManager
import com.garsafen.chat.sdk.AdSceneEnum
import com.garsafen.chat.ui.integral.AiPaintIntegralCenterActivity

class SingleImageClickListener(private val activity: AiPaintSingleImageActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0->{
                activity.apply {
                    // Every action except the fold toggle first passes the view id to
                    // checkAntiShake and does nothing when it returns true. The window argument
                    // varies per action: 500 here, 1500 for saving, the default elsewhere.
                    if (!checkAntiShake(v.id, 500)) {
                        // An empty description means the image came from words-to-image, so this
                        // starts a new generation. Otherwise the image came from the works square,
                        // and the user is sent to draw the same picture.
                        if (descriptionWords.isNullOrEmpty()) {
                            TrackUtil.onEvent(activity, "qianyan_paint", "paint_wst_single_write")
                            startGenerating()
                        } else {
                            TrackUtil.onEvent(activity, "qianyan_paint", "paint_zpgc_write")
                            val integralAccount = GlobalConfig.getInstance.aiPaintAccountIntegral()
                            val paintDrawSameIntegral = GlobalConfig.getInstance.aiPaintDrawSameExpendIntegral()
                            if (GlobalConfig.getInstance.checkHasPayIntegralPermission()) {
                                // Equality is enough: with 10 points and a cost of 10, the
                                // activity opens.
                                if (integralAccount >= paintDrawSameIntegral) {
                                    AiPaintSameImageActivity.start(activity, activity.squareId,activity.hdId)
                                } else {
                                    ToastUtils.showShort(activity.getString(R.string.str_ai_paint_account_integral_not_enough))
                                    AiPaintIntegralCenterActivity.start(activity)
                                }
                            } else {
                                // Base free uses and ad-earned free uses are added together, so 0
                                // + 1 still allows one draw-same.
                                if (AdRewardManager.worksSquareFreeNum + AdRewardManager.worksSquareFreeNumAdGet > 0) {
                                    AiPaintSameImageActivity.start(activity, activity.squareId,activity.hdId)
                                } else {
                                    val currentChannel: String? = com.telmeno.core.adcore.core.SceneAdSdk.getCurChannel()
                                    // The review flag needs subscription display switched on and
                                    // the current ad channel equal to "64". Only then does the
                                    // dialog say points are short, and "Got it" opens the integral
                                    // center; otherwise the dialog only reports that no AI
                                    // painting right is held.
                                    var isReview: Boolean = GlobalConfig.getInstance.isShowSubscribe && currentChannel == "64"
                                    val hintMsg = if (isReview) "您的积分不足" else "您暂无AI绘画权益"
                                    CommonHintDialog.show(activity , "温馨提示", hintMsg,
                                        sureBtnText = "知道了", btnSureListener = {
                                            if (isReview) {
                                                AiPaintIntegralCenterActivity.start(activity)
                                            }
                                        })
                                }
                            }
                        }
                    }
                }
            }

            1->{
                activity.apply {
                    if (!imgSourceUrl.isNullOrEmpty()) {
                    }
                }
            }
            2->{
                activity.apply {
                    if (!checkAntiShake(v.id, 1500)) {
                        if (descriptionWords.isNullOrEmpty()) {
                            TrackUtil.onEvent(activity, "qianyan_paint", "paint_wst_single_save")
                        } else {
                            TrackUtil.onEvent(activity, "qianyan_paint", "paint_zpgc_shili_save")
                        }
                        // saveImage runs only if the permission was already granted. When it is
                        // missing, this requests it with request code 10 and saves nothing on this
                        // tap.
                        if (ContextCompat.checkSelfPermission(
                                activity,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            ActivityCompat.requestPermissions(
                                activity,
                                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE
                                ), 10)
                        } else {
                            saveImage()
                        }
                    }
                }
            }
            3->{
                activity.apply {
                    if(!checkAntiShake(v.id)) {
                        // Copies the activity's descriptionWords to the clipboard through the
                        // extension helper.
                        copyContentToClipBoard(activity,descriptionWords)
                    }
                }
            }
            4->{
            activity.apply {
                if(!checkAntiShake(v.id)) {
                    // A video is offered only while the reward count differs from its limit. Once
                    // they are equal, the else branch shows the used-up dialog instead.
                    if (AdRewardManager.worksSquareVideoRewardNum != AdRewardManager.worksSquareVideoRewardLimitNum) {
                        AdLoadManager().loadVideo(
                            activity,
                            AdSceneEnum.WORKS_SQUARE,
                            object : AdLoadManager.OnAdVideoLoadListener {
                                // The activity may already be closing when the ad ends, so UI work
                                // stops here in that case.
                                override fun onAdVideoClose() {
                                    if (activity.isFinishing || activity.isDestroyed) {
                                        return
                                    }
                                    // Closing this dialog spends one ad-earned free use and calls
                                    // checkAntiGeneratePhoto. Confirming opens the integral center
                                    // instead.
                                    AdObtainFreeTimesUseUpDialog.show(activity,
                                        onClose = {
                                            AdRewardManager.useWorksSquareFreeNumAdGet()
                                            checkAntiGeneratePhoto()
                                        },
                                        onConfirm = {
                                            AiPaintIntegralCenterActivity.start(activity)
                                        }
                                    )
                                }

                                override fun onReward(bool: Boolean) {
                                    if (activity.isFinishing || activity.isDestroyed) {
                                        return
                                    }
                                    if (!bool) {
                                        ToastUtils.showShort(R.string.str_ad_reward_error_toast)
                                    } else {
                                        // A failed reward only shows a toast. A successful one
                                        // raises the shared count that the check above compares
                                        // against its limit.
                                        AdRewardManager.addWorksSquareVideoRewardNum()
                                    }
                                }

                                override fun onAdVideoError() {
                                    ToastUtils.showShort(R.string.str_ad_load_video_error)
                                }

                                override fun onAdVideoCacheReady() {}
                                override fun onAdVideoShow() {}
                                override fun onAdVideoBarClick() {}
                            }
                        )
                    }else{
                        // Here confirming opens the integral center and also finishes this
                        // activity.
                        AdObtainFreeTimesUseUpDialog.show(activity,
                            onClose = {
                            },
                            onConfirm = {
                                AiPaintIntegralCenterActivity.start(activity)
                                activity.finish()
                            }
                        )
                    }
                }
            }
            }
            else->{
                activity.apply {
                // The label text doubles as the state: "展开" (expand) means the text is collapsed,
                // so the tap lifts the line limit and relabels it "收起" (collapse).
                if (mDataBinding.tvFold.text == "展开") {
                    mDataBinding.tvFold.text = "收起"
                    mDataBinding.tvDescription.maxLines = Int.MAX_VALUE
                } else {
                    mDataBinding.tvFold.text = "展开"
                    mDataBinding.tvDescription.maxLines = 2
                    mDataBinding.tvDescription.ellipsize = TextUtils.TruncateAt.END
                }
                // The description text is set again after every toggle so the new line limit and
                // ellipsis take effect.
                mDataBinding.tvDescription.text = descriptionWords
            }

            }
        }
    }
}
