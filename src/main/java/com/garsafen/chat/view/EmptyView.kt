/*
 * A placeholder layout that holds an empty-state panel and a loading panel and shows one of them
 * at a time. Both constructors inflate the two layouts, look up the child views and then start the
 * loading animation, so a new view starts in the loading state. Callers switch to the empty panel
 * with dismissLoading and back with startLoadingAnimation, and can set the text of either panel. A
 * tap on the empty panel calls the lambda stored by registerOnClickListener.
 */
package com.garsafen.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.garsafen.chat.R

class EmptyView : RelativeLayout {

    companion object {
        /**
         * The click handlers compare this with 0, and since it is the constant 0 that check passes
         * on every tap.
         */
        const val defaultState: Int = 0
    }

    //空页面
    private lateinit var mEmptyView: RelativeLayout

        private lateinit var tvHint: TextView
        /**
         * Starts as an empty lambda, so a tap before registration does nothing; if it is set to
         * null, the safe call skips it.
         */
        var mClickListener: (() -> Unit)? = {}

    //加载视图
    private lateinit var mLoadingView: FrameLayout

    //加载描述
    private lateinit var tvLoadingText: TextView

    //加载图片
    private lateinit var imgLoading: ImageView

    constructor(context: Context) : this(context, null)

    /**
     * Does the same setup as the three-argument constructor but always passes 0 as the style
     * attribute; every lateinit field must be assigned here before any public method reads it.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        inflate(context, R.layout.common_empty_layout, this)
        // Both layouts are added as children of this view, so the lookups below search across both
        // of them.
        inflate(context, R.layout.common_loading_layout, this)

        mEmptyView = findViewById(R.id.rl_empty)
        tvHint = findViewById(R.id.tv_hint)
        tvLoadingText = findViewById(R.id.tv_loading_description)

        mLoadingView = findViewById(R.id.fl_loading) as FrameLayout
        imgLoading = findViewById(R.id.loading_image) as ImageView

        // This only lasts a moment, because startLoadingAnimation right after makes the loading
        // panel visible again and hides the empty panel.
        mLoadingView.visibility = View.GONE

        //默认启动动画
        startLoadingAnimation()

        // The listener is read when the tap happens, so a listener registered after construction
        // is still used.
        mEmptyView.setOnClickListener {
            if (defaultState == 0) {
                mClickListener?.invoke()
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.common_empty_layout, this)
        inflate(context, R.layout.common_loading_layout, this)

        mEmptyView = findViewById(R.id.rl_empty)
        tvHint = findViewById(R.id.tv_hint)
        tvLoadingText = findViewById(R.id.tv_loading_description)

        mLoadingView = findViewById(R.id.fl_loading) as FrameLayout
        imgLoading = findViewById(R.id.loading_image) as ImageView

        mLoadingView.visibility = View.GONE

        //默认启动动画
        startLoadingAnimation()
        mEmptyView.setOnClickListener {
            if (defaultState == 0) {
                mClickListener?.invoke()
            }
        }
    }

    fun setNoDataHint(hint: String) {
        tvHint.text = hint
    }

    fun dismissLoading() {
        mLoadingView.visibility = View.GONE
        mEmptyView.visibility = View.VISIBLE
        // Stops the animation that startLoadingAnimation put on the image.
        imgLoading.clearAnimation()
    }

    fun startLoadingAnimation() {
        mLoadingView.visibility = View.VISIBLE
        mEmptyView.visibility = View.GONE

        // The animation is loaded again from the resource on each call, so calling this twice
        // restarts it.
        val imageAnim = AnimationUtils.loadAnimation(context, R.anim.loading_set_anim)
        //动画插入器：提供一个时间插补，描述动画如何随着时间而变化
        //LinearInterpolator：一个插入变化率数量
        val linearInterpolator = LinearInterpolator()
        imageAnim.interpolator = linearInterpolator
        imgLoading.startAnimation(imageAnim)
    }

    fun setLoadingText(description: String) {
        tvLoadingText.text = description
    }

    fun registerOnClickListener(clickListener: (() -> Unit)?) {
        this.mClickListener = clickListener
    }
}
