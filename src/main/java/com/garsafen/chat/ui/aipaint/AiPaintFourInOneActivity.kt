/*
 * Screen that runs a four-in-one image generation and shows a 2x2 grid of upsample choices below
 * the result. It is opened through start with serialized params. initView then either starts a
 * fresh generation when no thumbnail is given, or shows the existing thumbnail with the first
 * quadrant preselected. The public fields (progress, isGenerating, selectedIndex, upsampleMode)
 * are shared state that the click listeners, the LiveData observer and WrapImageTarget read and
 * change. buildSelectGrid must run again after isGenerating or selectedIndex changes, because the
 * grid only picks them up when it is rebuilt.
 */
package com.garsafen.chat.ui.aipaint

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.Html
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.base.BaseActivity
import com.garsafen.base.utils.dp2px
import com.garsafen.base.utils.getScreenWidth
import com.garsafen.base.utils.isNullOrEmpty
import com.garsafen.chat.R
import com.garsafen.chat.bean.AiPaintParamsBean
import com.garsafen.chat.config.GlobalConfig
import com.garsafen.chat.databinding.ActivityAiPaintFoueInOneBinding
import com.garsafen.chat.manager.AiPaintWaitTimesManager
import com.garsafen.chat.utils.AiPaintToastUtils
import com.garsafen.chat.view.AiPaintLoadingView
import kotlin.jvm.internal.Ref
import unnamed.AiPaintFourInOneClickListener
import unnamed.LiveDataObserver
import unnamed.MultiActionClickListener

class AiPaintFourInOneActivity : BaseActivity<ActivityAiPaintFoueInOneBinding, AiPaintViewModel>() {
    var prompt: String? = null
    var ratioWidth: Int = 0
    var ratioHeight: Int = 0
    var upsampleMode: String? = null
    var imageId: String? = null
    var styleId: Int = 0
    var referenceImageUrl: String? = null
    var fourInOneCost = 0
    var singleDrawCost = 0
    /**
     * -1 means no quadrant is selected, and 0..3 match the tags given to the grid cells.
     */
    var selectedIndex = -1
    var thumbnailUrl: String? = null
    /**
     * Exposed as a plain field so that Java callers can read and write it directly.
     */
    @JvmField
    var progress = 0
    var isGenerating = false
    var fromType = 0
    /**
     * Cancelled both in stopLoading and in onDestroy.
     */
    val loadingView = AiPaintLoadingView()

    companion object {
        const val FROM_TYPE_MY_WORKS = 101

        /**
         * 开启图片生成
         */
        fun start(
            context: Context?,
            params: AiPaintParamsBean? = null,
            fromType: Int = 0
        ) {
            // These extra keys must match the ones read back in initView.
            context?.startActivity(Intent(context, AiPaintFourInOneActivity::class.java).apply {
                putExtra("bundle_key_ai_paint_param", params)
                putExtra("key_from_type", fromType)
            })
        }

    }

    override fun getLayoutId(): Int {
        // Status bar styling is set up here as a side effect of supplying the layout.
        ImmersionBar.with(this).init()
        return R.layout.activity_ai_paint_foue_in_one
    }


    override fun initView() {
        mDataBinding.titleBar.setTitleBarBackgroundColor("#00151822")
        mDataBinding.titleBar.setTitleTextColor(R.color.white)
        mDataBinding.titleBar.setTitle("MJ绘画")
        mDataBinding.titleBar.setBackImageView(R.mipmap.icon_back_white)
        fromType = intent.getIntExtra("key_from_type", 0)
        mDataBinding.titleBar.setBackOnClick(AiPaintFourInOneClickListener(this, 0))
        val paintParamsData = intent.getSerializableExtra("bundle_key_ai_paint_param")
        // When the extra is missing or of another type, the fields keep their defaults, for
        // example both ratios stay 0.
        if (paintParamsData != null && paintParamsData is AiPaintParamsBean) {
            prompt = paintParamsData.prompt
            styleId = paintParamsData.styleId
            ratioWidth = paintParamsData.ratioWidth
            ratioHeight = paintParamsData.ratioHeight
            thumbnailUrl = paintParamsData.thumbnailUrl
            val imgSourceUrl = paintParamsData.imgSourceUrl
            imageId = paintParamsData.imageId
            referenceImageUrl = paintParamsData.referenceImageUrl
        }

        fourInOneCost = GlobalConfig.getInstance.aiPaintFourInOneExpendIntegral()
        singleDrawCost = GlobalConfig.getInstance.aiPaintDrawSingleExpendIntegral()
        // With no thumbnail a new generation starts and the button shows the four-in-one cost;
        // otherwise the thumbnail is shown, quadrant 0 is selected and the button shows the
        // single-draw cost.
        if (isNullOrEmpty(thumbnailUrl)) {
            isGenerating = false
            startGenerate()
            mDataBinding.aiCreateBtn.setText(
                getString(
                    R.string.str_ai_paint_redraw_expend_integral,
                    fourInOneCost
                )
            )
        } else {
            isGenerating = false
            selectedIndex = 0
            updateImageSize()
            mDataBinding.aiCreateBtn.setText(
                getString(
                    R.string.str_ai_paint_draw_singe_expend_integral,
                    singleDrawCost
                )
            )
            Glide.with(this).load(thumbnailUrl).into(mDataBinding.ivFourInOne)
        }
        // Built after isGenerating and selectedIndex are set, since the grid reads both; after
        // startGenerate the cells are dimmed and not clickable.
        buildSelectGrid()
        mDataBinding.aiCreateBtn.setOnClickListener(AiPaintFourInOneClickListener(this, 1))
    }

    fun buildSelectGrid() {
        val upsampleModes = mutableListOf(
            "左上放大",
            "右上放大",
            "左下放大",
            "右下放大",
        )
        mDataBinding.llFourInOneSelect.removeAllViews()
        val columnTextViews = mutableListOf<TextView>()
        // Cells are grouped into rows of two, and the 12dp top margin and left margin depend on
        // row and column position.
        val columnCount = 2
        // An IntRef, so every MultiActionClickListener receives the same object and sees later
        // increments, which leave it at 2 once the grid is built.
        val rowCount = Ref.IntRef()
        // Only index 0 sets a mode here, and any other selection leaves upsampleMode unchanged.
        if (selectedIndex == 0) {
            upsampleMode = "upsample1"
        }
        for (index in upsampleModes.indices) {
            val textView = LayoutInflater.from(this)
                .inflate(R.layout.item_ai_paint_four_in_one_select, null) as TextView
            textView.tag = index
            columnTextViews.add(textView)
            // A row is flushed after every second cell or at the last one; with four modes that is
            // after index 1 and after index 3, giving two rows.
            if (columnTextViews.size % columnCount == 0 || index == upsampleModes.size - 1) {
                val layout = LinearLayout(this)
                layout.orientation = LinearLayout.HORIZONTAL
                columnTextViews.forEachIndexed { i, view ->
                    val tag = view.tag as Int
                    view.text = upsampleModes[tag]
                    // Width 0 with weight 1 splits each row evenly between its cells.
                    val layoutParams = LinearLayout.LayoutParams(
                        0,
                        dp2px(48),
                        1.0f
                    )
                    if (selectedIndex == tag) {
                        view.setBackgroundResource(R.drawable.theme_ripple_submit_bg)
                    } else {
                        view.setBackgroundResource(R.drawable.shape_ai_paine_four_in_one_select_bg)
                    }
                    if (i > 0) {
                        layoutParams.leftMargin = dp2px(12)
                    }
                    view.layoutParams = layoutParams
                    // While generating, cells get dimmed text and no click listener, so no
                    // upsample can start until the grid is rebuilt.
                    if (!isGenerating) {
                        view.setTextColor(resources.getColor(R.color.white))
                        view.setOnClickListener(MultiActionClickListener(this, rowCount))
                    } else {
                        view.setTextColor(resources.getColor(R.color.white_alpha30))
                    }
                    layout.addView(view)
                }
                columnTextViews.clear()
                mDataBinding.llFourInOneSelect.addView(layout)
                // The first row gets no top margin, and each later row is spaced 12dp below the
                // one before.
                if (rowCount.element > 0) {
                    layout.layoutParams =
                        (layout.layoutParams as LinearLayout.LayoutParams).apply {
                            topMargin = dp2px(12)
                        }
                }
                rowCount.element++
            }
        }
    }

    /**
     * 获取还可以生成的次数
     */
    fun getAiPaintCount(): Int {
        // Returns 0 when there is no user bean or its count is null.
        return GlobalConfig.getInstance.userBean?.aiPaintCount ?: 0
    }


    /**
     * 开启生成
     */
    fun startGenerate() {
        // The UI is reset and isGenerating and progress are set before the request, so the
        // observer starts from a clean state.
        updateImageSize()
        updateProgressHint(0)
        loadingView.startAnim(this, mDataBinding.ivLoading)
        mDataBinding.ivLoading.visibility = View.VISIBLE
        isGenerating = true
        AiPaintWaitTimesManager.addFourInOne()
        progress = 0
        // A null prompt is sent as an empty string; the observer is tied to this activity's
        // lifecycle.
        mViewModel.generateFourInOneImage(
            prompt ?: "",
            styleId,
            ratioWidth,
            ratioHeight,
            referenceImageUrl
        )
            .observe(this, LiveDataObserver(this))
    }

    /**
     * 改变图片尺寸
     */
    fun updateImageSize() {
        // The width is the screen minus 16dp on each side. With ratio 16:9 and a width of 1000px,
        // the height is 9*1000/16 = 562 after integer division. A portrait ratio keeps the 417dp
        // height and narrows the width instead.
        var imageWidth = getScreenWidth() - dp2px(16) * 2
        var imageHeight = dp2px(417)
        // Equal ratios, including the default 0 and 0, give a square and avoid any division by
        // zero.
        if (ratioWidth == ratioHeight) {
            imageHeight = imageWidth
        } else if (ratioWidth > ratioHeight) {
            imageHeight = (ratioHeight * imageWidth) / ratioWidth
        } else {
            imageWidth = (ratioWidth * imageHeight) / ratioHeight
        }
        // Assumes ivFourInOne sits in a FrameLayout, since the cast throws otherwise.
        val layoutParams = mDataBinding.ivFourInOne.layoutParams as FrameLayout.LayoutParams
        layoutParams.width = imageWidth
        layoutParams.height = imageHeight
        mDataBinding.ivFourInOne.layoutParams = layoutParams
    }

    /**
     * 更新进度提示
     */
    @SuppressLint("SetTextI18n")
    fun updateProgressHint(progress: Int) {
        // Puts the given percentage into the second colored span of the hint.
        mDataBinding.tvWorksHint.text = Html.fromHtml(
            "<font color='#9EA7BC'>正在生成您的作品，</font><font color='#59DEF3'>已完成${progress}%</font>",
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        loadingView.cancel()
    }

    /**
     * 返回键关闭页面，生成中时提示可在我的作品中查看
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The hint toast only appears for fromType 0 while generating, so FROM_TYPE_MY_WORKS
            // skips it; the page finishes and the key is consumed in every case.
            if (fromType == 0 && isGenerating) {
                AiPaintToastUtils.showShort("您可以在【我的作品】页面查看进行中和已完成的作品哦")
            }
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 停止loading
     */
    fun stopLoading() {
        // Stops the animation and hides the loading view, but leaves isGenerating unchanged.
        loadingView.cancel()
        mDataBinding.ivLoading.visibility = View.GONE
    }
}
