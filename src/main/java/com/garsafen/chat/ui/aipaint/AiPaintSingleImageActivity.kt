/*
 * Shows one AI-painted image and either starts generating it or offers a "draw same" button with
 * free-use and integral-cost text. initView copies the launch bean into the fields and calls
 * refreshButtons(initial = true) once for one-time work, such as starting generation or laying out
 * the description. onResume and the reward flow call refreshButtons(initial = false), which only
 * updates button text and visibility. Saving to the album is guarded by isSaving and a 30 s
 * countDownTimer, and the save callback clears both.
 */
package com.garsafen.chat.ui.aipaint

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.base.BaseActivity
import com.garsafen.base.utils.ToastUtils
import com.garsafen.base.utils.dp2px
import com.garsafen.base.utils.isNullOrEmpty
import com.garsafen.base.utils.logE
import com.garsafen.chat.R
import com.garsafen.chat.bean.AiPaintParamsBean
import com.garsafen.chat.config.GlobalConfig
import com.garsafen.chat.databinding.ActivityAiPaintSingleImageBinding
import com.garsafen.chat.dialog.AdRewardDialog
import com.garsafen.chat.dialog.DialogLoading
import com.garsafen.chat.login.UserInfoManage
import com.garsafen.chat.sdk.AdIdManager
import com.garsafen.chat.sdk.AdLoadManager
import com.garsafen.chat.sdk.AdRewardManager
import com.garsafen.chat.sdk.AdSceneEnum
import com.garsafen.chat.sdk.AdWrapListener
import com.garsafen.chat.utils.ImageUrlSaveUtils
import com.garsafen.chat.view.AiPaintLoadingView
import unnamed.AiPaintSingleImageRunnable
import unnamed.LiveDataObserver

/**
 * 图片详情
 */
class AiPaintSingleImageActivity: BaseActivity<ActivityAiPaintSingleImageBinding, AiPaintViewModel>() {

    companion object {

        /**
         * A null context does nothing. The bean travels under the same extra key that initView
         * reads, so the two keys must stay identical.
         */
        fun start(context: Context?, params: AiPaintParamsBean) {
            context ?: return
            val intent = Intent(context, AiPaintSingleImageActivity::class.java)
                .putExtra("key_ai_paint_single_param", params)
            context.startActivity(intent)
        }
    }

    /**
     * Filled from the bean in initView. If the extra is missing or has another type, each field
     * keeps its null or 0 default.
     */
    var enlargement: String? = null
    var imageId: String? = null
    var ratioWidth = 0
    var ratioHeight = 0
    var thumbnailUrl: String? = null
    var imgSourceUrl: String? = null
    var descriptionWords: String? = null
    var squareId = 0
    var hdId = 0
    /**
     * Refreshed in initView and onResume. refreshButtons builds its cost text from GlobalConfig
     * directly, not from this field.
     */
    var sameExpendIntegral = 0

    /**
     * Drives the animation on ivLoading while startGenerating's request runs.
     */
    val loadingView = AiPaintLoadingView()

    // 保存图片时的超时倒计时器
    private var countDownTimer: CountDownTimer? = null

    override fun getLayoutId(): Int {
        // The immersive bar is initialised as a side effect whenever the base class asks for the
        // layout id.
        ImmersionBar.with(this).init()
        return R.layout.activity_ai_paint_single_image
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // TitleBar 基础设置
        mDataBinding.titleBar.setTitleBarBackgroundColor("#00151822")
        mDataBinding.titleBar.setTitleTextColor(R.color.white)
        mDataBinding.titleBar.setTitle("")
        mDataBinding.titleBar.setBackImageView(R.mipmap.icon_back_white)

        // 1) 读取参数
        val s = intent.getSerializableExtra("key_ai_paint_single_param")
        // Copying happens only when the extra really is an AiPaintParamsBean; a missing or
        // different extra is skipped without error.
        if (s is AiPaintParamsBean) {
            enlargement = s.enlargement
            imageId = s.imageId
            ratioWidth = s.ratioWidth
            ratioHeight = s.ratioHeight
            thumbnailUrl = s.thumbnailUrl
            imgSourceUrl = s.imgSourceUrl
            descriptionWords = s.descriptionWords
            squareId = s.squareId
            hdId = s.hdId
        }

        // 2) 先设默认积分，刷新按钮一次
        sameExpendIntegral = GlobalConfig.getInstance.aiPaintDrawSameExpendIntegral()
        // Passing initial = true allows the one-time steps, which are generation, the description
        // setup and the bottom margin. The later calls from onResume and showVideoReward pass
        // false, so these steps never repeat.
        refreshButtons(initial = true)

        // Every view shares one listener class, and the index tells it which view was tapped.
        // Index 5 is attached later, to tvFold, only when a description exists.
        mDataBinding.aiCreateBtn.setOnClickListener(SingleImageClickListener(this, 0))
        mDataBinding.ivImage.setOnClickListener(SingleImageClickListener(this, 1))
        mDataBinding.tvSaveImage.setOnClickListener(SingleImageClickListener(this, 2))
        mDataBinding.tvCopy.setOnClickListener(SingleImageClickListener(this, 3))
        mDataBinding.tvObtainFreeTimes.setOnClickListener(SingleImageClickListener(this, 4))
    }

    /** 统一刷新按钮文案与显隐 */
    @SuppressLint("SetTextI18n")
    fun refreshButtons(initial: Boolean) {
        // 情况一：没有描述文案；thumbnail 为空时首次生成，启动生成接口 + loading 动画
        if (isNullOrEmpty(descriptionWords)) {
            // There are three cases. With no description and no thumbnail, the image is generated.
            // With no description but a thumbnail, only the thumbnail is shown. With a
            // description, draw-same mode is used and the button is visible.
            if (isNullOrEmpty(thumbnailUrl)) {
                mDataBinding.aiCreateBtn.visibility = View.GONE
                if (initial) {
                    // 启动 loading 动画 + 生成接口
                    startGenerating()
                    adjustImageScale()
                }
                mDataBinding.aiCreateBtn.text =
                    getString(R.string.str_ai_paint_redraw_expend_integral, GlobalConfig.getInstance.aiPaintDrawSingleExpendIntegral())
            } else {
                // 已经生成好 → 加载缩略图
                mDataBinding.aiCreateBtn.visibility = View.GONE
                mDataBinding.aiCreateBtn.visibility = View.GONE
                loadImage(thumbnailUrl)
            }
        } else {
            // 情况二：来自同款描述（descriptionWords 非空）
            mDataBinding.aiCreateBtn.visibility = View.VISIBLE
            if (initial) {
                // 显示描述文案
                mDataBinding.showStyleDescriptionWords = !isNullOrEmpty(descriptionWords)
                if (!isNullOrEmpty(descriptionWords)) {
                    mDataBinding.tvDescription.text = descriptionWords
                    mDataBinding.tvDescription.maxLines = 2
                    mDataBinding.tvDescription.ellipsize = TextUtils.TruncateAt.END
                    // Posts runnable 1 to run 60 ms later on the UI thread, after the text, line
                    // limit and ellipsis above have been applied.
                    mDataBinding.tvDescription.postDelayed(AiPaintSingleImageRunnable(this, 1), 60)
                    mDataBinding.tvFold.setOnClickListener(SingleImageClickListener(this, 5))
                }
                // 加载图片并调整比例和下边距
                adjustImageScale()
                loadImage(thumbnailUrl)
                // The cast throws ClassCastException unless the container's parent is a
                // RelativeLayout. The 150 dp bottom margin applies only in draw-same mode.
                val lp = mDataBinding.llImageContainer.layoutParams as RelativeLayout.LayoutParams
                lp.bottomMargin = dp2px(150)
                mDataBinding.llImageContainer.layoutParams = lp
            }

            // VIP users, and users for whom the video switch is off, always see the integral cost,
            // and the get-free-times entry is hidden.
            if (GlobalConfig.getInstance.checkIsVip() || !AdIdManager.worksSquareVideoSwitch) {
                mDataBinding.tvObtainFreeTimes.visibility = View.GONE
                mDataBinding.aiCreateBtn.text = "画同款(消耗${GlobalConfig.getInstance.aiPaintDrawSameExpendIntegral()}积分)"
            } else {
                // 免费次数用完后，显示 tvObtainFreeTimes
                val worksSquareFreeNum = AdRewardManager.worksSquareFreeNum
                // Base free uses are used first, then ad-earned uses, then integral cost. For
                // example, with worksSquareFreeNum 0 and worksSquareFreeNumAdGet 2, the button
                // reads "画同款(免费2次)" and tvObtainFreeTimes is shown.
                if (worksSquareFreeNum > 0) {
                    mDataBinding.aiCreateBtn.text = "画同款(免费${worksSquareFreeNum}次)"
                } else {
                    val worksSquareFreeNumAdGet = AdRewardManager.worksSquareFreeNumAdGet
                    mDataBinding.tvObtainFreeTimes.visibility = View.VISIBLE
                    mDataBinding.tvObtainFreeTimes.text = getString(R.string.str_obtain_free_times, AdRewardManager.worksSquareVideoRewardNum, AdRewardManager.worksSquareVideoRewardLimitNum)
                    if (worksSquareFreeNumAdGet > 0) {
                        mDataBinding.aiCreateBtn.text = "画同款(免费${worksSquareFreeNumAdGet}次)"
                    } else {
                        mDataBinding.aiCreateBtn.text = "画同款(消耗${GlobalConfig.getInstance.aiPaintDrawSameExpendIntegral()}积分)"
                    }

                }
            }
        }
    }

    /** 统一图片加载与比例调整 */
    fun loadImage(url: String?) {
        // An empty URL skips the Glide request, so ivImage keeps whatever it already shows.
        if (isNullOrEmpty(url)) return
        Glide.with(this)
            .asBitmap()
            .load(url)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // The scale is recomputed just before the bitmap is set, so the posted
                    // runnable runs after the new image is in place.
                    adjustImageScale()
                    mDataBinding.ivImage.setImageBitmap(resource)
                }
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    /** 调整 ImageView 的 ScaleType */
    fun adjustImageScale() {
        // The scale falls back to FIT_CENTER only when both ratios are 0. If either one is
        // nonzero, runnable 0 is posted with a 70 ms delay instead.
        if (ratioWidth == 0 && ratioHeight == 0) {
            mDataBinding.ivImage.scaleType = ImageView.ScaleType.FIT_CENTER
        } else {
            mDataBinding.ivImage.postDelayed(AiPaintSingleImageRunnable(this, 0), 70)
        }
    }

    /**
     * Blocks a second save while one is pending. It is reset by the save callback (success or
     * failure) or by the timer's onFinish.
     */
    private var isSaving = false

    /**
     * 保存到相册
     */
    fun saveImage() {
        // Saving uses the full-size imgSourceUrl, not the thumbnail. Without it, the user gets a
        // toast and nothing is saved.
        if (isNullOrEmpty(imgSourceUrl)) {
            ToastUtils.showShort("图片生成失败")
            return
        }

        if (isSaving) {
            ToastUtils.showShort("图片保存中")
            return
        }

        isSaving = true
        val loading = DialogLoading.show(this, "保存中...")

        // 30s 超时后关闭加载框
        countDownTimer = object : CountDownTimer(30_000L, 1_000L) {
            override fun onTick(l: Long) {}
            override fun onFinish() {
                loading?.disMissDialog()
                if (isSaving) {
                    ToastUtils.showShort("保存失败")
                    isSaving = false
                }
            }
        }.also { it.start() }

        // A result of 0 means success and any other value means failure. Posting through ivImage
        // runs the UI updates on the main thread, and both branches cancel the timer so it cannot
        // report a second result.
        ImageUrlSaveUtils.saveBmpToAlbum(this, imgSourceUrl) { i: Int ->
            mDataBinding.ivImage.post {
                if (i == 0) {
                    loading?.disMissDialog()
                    countDownTimer?.cancel()
                    ToastUtils.showShort("保存成功")
                    isSaving = false
                } else {
                    ToastUtils.showShort("保存失败")
                    loading?.disMissDialog()
                    isSaving = false
                    countDownTimer?.cancel()
                }
            }
        }
    }

    /** 观看激励视频 */
    fun lookVideo() {
        // A reward counts only when it is verified. rewardNum is passed on to the dialog.
        AdLoadManager().loadVideo(this, AdSceneEnum.WORKS_SQUARE, object : AdWrapListener() {
            override fun verifyReward(isVerify: Boolean, rewardNum: Int) {
                if (isVerify) {
                    showVideoReward(rewardNum)
                }
            }
        })
    }

    /** 刷新用户信息后弹出奖励提示 */
    fun showVideoReward(rewardNum: Int) {
        // User info is reloaded first so the free-use counters include the reward before the
        // buttons refresh. The dialog shows adGet plus base uses, so adGet 1 with base 0 shows
        // "1次". Confirming plays another video.
        UserInfoManage.getUserInfo {
            refreshButtons(initial = false)
            val worksSquareFreeNum = AdRewardManager.worksSquareFreeNum
            AdRewardDialog.show(
                this,
                "恭喜您",
                "获得<font color='#FF5959'>1次</font>免费次数",
                "画同款剩余免费次数：<font color='#FF5959'>${AdRewardManager.worksSquareFreeNumAdGet + worksSquareFreeNum}次</font>",
                "取消",
                adSceneEnum = AdSceneEnum.WORKS_SQUARE,
                rewardNum = rewardNum,
                cancelCallback = {},
                confirmCallback = { lookVideo() }
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling keeps onFinish from touching the dialog or showing a toast after the activity
        // is gone.
        countDownTimer?.cancel()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // For request code 10, a granted first result retries saveImage. A denied or empty result,
        // which happens when the request is interrupted, only shows a toast.
        if (requestCode == 10) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveImage()
            } else {
                ToastUtils.showShort("您应该开启权限，才能保存图片")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // 刷新用户信息后更新按钮
        UserInfoManage.getUserInfo {
            try {
                sameExpendIntegral = GlobalConfig.getInstance.aiPaintDrawSameExpendIntegral()
                refreshButtons(initial = false)
            } catch (e: Exception) {
                logE(e)
            }
        }
    }

    /** 首次生成：启动 loading 动画 + 发起生成接口 */
    /** Runs the draw-same checks again, e.g. after a reward video granted a free use. */
    fun checkAntiGeneratePhoto() = SingleImageClickListener(this, 0).onClick(mDataBinding.aiCreateBtn)

    /**
     * Shows the loading animation and starts generation, sending empty strings for null ids. The
     * result is observed through LiveDataObserver, bound to this activity's lifecycle.
     */
    fun startGenerating() {
        // 启动 loading 动画
        loadingView.startAnim(this, mDataBinding.ivLoading)
        mDataBinding.ivLoading.visibility = View.VISIBLE
        // 开始生成
        mViewModel.generateSingleImage(enlargement ?:"", imageId ?:"")
            .observe(this, LiveDataObserver(this))
    }
}
