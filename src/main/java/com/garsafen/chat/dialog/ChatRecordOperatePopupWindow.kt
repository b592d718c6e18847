/*
 * Shows a popup over a chat record with copy, collect, delete and multiple-choice entries, and
 * turns each tap into one of four int codes passed to a single registered callback. create sets
 * the target, a 5 dp upward offset, gravity and the collect flag; initView then reads gravity and
 * showCollect to place the triangle, hide the collect entry and wire the shared click listener.
 * startAnim plays an entry animation and sets isAnimating. An outside touch on a non-focusable
 * window, or dismissPopup, plays a 500 ms exit animation whose end dismisses the window. popupNum
 * is shared by all instances: it is raised in initView and lowered after each exit animation,
 * never below zero.
 */
package com.garsafen.chat.dialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.garsafen.base.utils.checkAntiShake
import com.garsafen.base.utils.dp2px
import com.garsafen.base.view.mpopupwindow.BasePopupWindow
import com.garsafen.chat.R
import java.util.concurrent.atomic.AtomicInteger
import unnamed.ViewAnimationListener

/**
 * ## 聊天记录操作悬浮窗
 */
class ChatRecordOperatePopupWindow(context: Context) : BasePopupWindow<ChatRecordOperatePopupWindow>(context) {
    /**
     * Codes handed to the registered callback, one per action view, so callers branch on the code
     * rather than on view ids.
     */
    companion object {
        const val CLICK_TYPE_COPY = 101
        const val CLICK_TYPE_COLLECT = 102
        const val CLICK_TYPE_DEL = 103
        const val CLICK_TYPE_MULTIPLE_CHOICE = 104

        /**
         * Counter shared by every instance; it goes up once per initView and down once per
         * finished exit animation while above zero.
         */
        val popupNum = AtomicInteger()

        /**
         * The negative offset lifts the popup 5 dp. showCollect must be set here, or before
         * initView runs, because initView reads it only once.
         */
        fun create(context: Context, target: View?, gravity: Int, isShowCollect: Boolean = true): ChatRecordOperatePopupWindow {
            return ChatRecordOperatePopupWindow(context)
                .setTarget(target)
                .setOffsetY(-dp2px(5))
                .setGravity(gravity)
                .isShowCollect(isShowCollect)
        }
    }

    private var showCollect = true
    /**
     * Set true by startAnim. The outside-touch handler starts an exit animation only while this is
     * true and then clears it, so a burst of outside touches starts one exit animation, not
     * several.
     */
    private var isAnimating = false

    /**
     * The default no-op means taps before registerClickListener do nothing.
     */
    private var mClickListener: (Int) -> Unit = {}

    /**
     * Lazy, so all four action views share one listener instance.
     */
    private val itemClickLazy by lazy {
        View.OnClickListener { view: View ->
            onItemClick(view)
        }
    }

    val itemClickListener: View.OnClickListener
        get() = itemClickLazy

    private fun onItemClick(viewWithClick: View) {
        // Taps are forwarded only when checkAntiShake returns false for the view id. Ids not
        // listed below are ignored.
        if (!checkAntiShake(viewWithClick.id)) {
            when (viewWithClick.id) {
                R.id.tv_copy -> {
                    mClickListener.invoke(CLICK_TYPE_COPY)
                }
                R.id.tv_collect -> {
                    mClickListener.invoke(CLICK_TYPE_COLLECT)
                }
                R.id.tv_del -> {
                    mClickListener.invoke(CLICK_TYPE_DEL)
                }
                R.id.tv_multiple_choice -> {
                    mClickListener.invoke(CLICK_TYPE_MULTIPLE_CHOICE)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_chat_record_oprate
    }

    fun dismissPopup() {
        // Clearing the flag first stops a later outside touch from starting a second exit
        // animation on top of this one.
        isAnimating = false
        animateDismiss()
    }

    override fun initView() {
        // When mGravity equals 2, the triangle is moved to the right side with a 21 dp right
        // margin; for any other value the layout's own placement stays.
        if (mGravity == 2) {
            mRootView.findViewById<ImageView>(R.id.iv_triangle).apply {
                // The cast requires the triangle's parent to be a LinearLayout. Reassigning
                // layoutParams below makes the view apply the changed gravity and margin.
                val param = layoutParams as LinearLayout.LayoutParams
                param.gravity = Gravity.RIGHT
                param.rightMargin = dp2px(21)
                layoutParams = param
            }
        }
        mRootView.findViewById<TextView>(R.id.tv_copy).setOnClickListener(itemClickListener)
        val collectTV = mRootView.findViewById<TextView>(R.id.tv_collect)
        mRootView.findViewById<TextView>(R.id.tv_del).setOnClickListener(itemClickListener)
        mRootView.findViewById<TextView>(R.id.tv_multiple_choice).setOnClickListener(itemClickListener)
        // When collect is hidden, its divider collect_line is hidden as well and no listener is
        // attached.
        if (showCollect) {
            collectTV.setOnClickListener(itemClickListener)
        } else {
            collectTV.visibility = View.GONE
            mRootView.findViewById<View>(R.id.collect_line).visibility = View.GONE
        }
        popupNum.incrementAndGet()
        // Returning true consumes outside touches only while the window is not focusable. All
        // other events return false and go through normally.
        mPopupWindow.setTouchInterceptor { _, event ->
            if (event.action == MotionEvent.ACTION_OUTSIDE && !(mPopupWindow.isFocusable)) {
                if (isAnimating) {
                    isAnimating = false
                    animateDismiss()
                }
                true
            } else {
                false
            }
        }
    }

    fun isShowCollect(showCollect: Boolean): ChatRecordOperatePopupWindow {
        this.showCollect = showCollect
        return this
    }

    /**
     * 执行消失的动画，并销毁
     */
    private fun animateDismiss() {
        // The pivot is the view's centre; for example, a 200×80 px view gets pivot (100, 40). The
        // update listener drives the view from 0 to 1, in mode 1 here and mode 0 in startAnim.
        val view = mRootView
        view.pivotX = view.measuredWidth / 2f
        view.pivotY = view.measuredHeight.toFloat() / 2
        val valueAnimator = ValueAnimator.ofFloat(0F, 1F)
        valueAnimator.addUpdateListener(ViewAnimationListener(mRootView, 1))
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // The window is dismissed only after the animation ends. The counter is
                // decremented only while positive, so extra ends cannot push it below zero.
                dismiss()
                if (popupNum.get() > 0) {
                    popupNum.decrementAndGet()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        valueAnimator.interpolator = FastOutSlowInInterpolator()
        valueAnimator.duration = 500
        valueAnimator.start()
    }

    /**
     * Replaces any earlier callback, so only the last one registered receives codes.
     */
    fun registerClickListener(clickListener: (Int) -> Unit) {
        this.mClickListener = clickListener
    }

    override fun startAnim() {
        // The base animation runs first, then isAnimating is set and the 500 ms entry animation
        // starts from the same centre pivot as the exit.
        super.startAnim()
        val view = mRootView
        isAnimating = true
        view.pivotX = view.measuredWidth / 2f
        view.pivotY = view.measuredHeight.toFloat() / 2
        val valueAnimator = ValueAnimator.ofFloat(0F, 1F)
        valueAnimator.addUpdateListener(ViewAnimationListener(mRootView, 0))
        valueAnimator.interpolator = FastOutSlowInInterpolator()
        valueAnimator.duration = 500
        valueAnimator.start()
    }
}
