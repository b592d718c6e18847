/*
 * Plays a loading image animation and a text counter that runs from 0 to 100% over 1500 ms, then
 * opens AiPaintFourInOneActivity when the counter ends. The counter animator is kept in a field so
 * that onDestroy can cancel it together with the loading view.
 */
package com.garsafen.chat.ui.aipaint

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.base.BaseActivity
import com.garsafen.base.viewmodel.BaseViewModel
import com.garsafen.chat.R
import com.garsafen.chat.databinding.ActivityAiPaintLoadingBinding
import com.garsafen.chat.view.AiPaintLoadingView

class AiPaintLoadingActivity : BaseActivity<ActivityAiPaintLoadingBinding, BaseViewModel<*>>() {
    val loadingView = AiPaintLoadingView()
    private var progressAnimator: ValueAnimator? = null

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AiPaintLoadingActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        // Initializes the immersive status bar as a side effect of the layout lookup.
        ImmersionBar.with(this).init()
        return R.layout.activity_ai_paint_loading
    }

    override fun initView() {
        mDataBinding!!.titleBar.setBackImageView(R.mipmap.icon_back_white)
        mDataBinding!!.titleBar.setBackOnClick { finish() }
        mDataBinding!!.titleBar.setTitleBarBackgroundColor("#00151822")
        mDataBinding!!.titleBar.setTitleTextColor(R.color.white)
        mDataBinding!!.titleBar.setTitle("文生图")

        //loading动画
        val ivLoading = mDataBinding!!.ivLoading
        loadingView.startAnim(this, ivLoading)

        //进度条动画
        val animator = ValueAnimator.ofInt(0, 100)
        progressAnimator = animator
        // Each frame writes the current integer with a percent sign; a frame value of 37 shows
        // "37%".
        animator.addUpdateListener { animation ->
            mDataBinding!!.tvProgress.text = "${animation.animatedValue}%"
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {

            }

            override fun onAnimationEnd(animation: Animator?) {
                // ValueAnimator.cancel also delivers onAnimationEnd, so the cancel in onDestroy
                // would otherwise start the next screen after this one is gone. This check stops
                // that.
                if (isFinishing || isDestroyed) return
                mDataBinding!!.tvProgress.text = "100%"
                startActivity(Intent(this@AiPaintLoadingActivity, AiPaintFourInOneActivity::class.java))
            }

            override fun onAnimationCancel(animation: Animator?) {

            }

            override fun onAnimationRepeat(animation: Animator?) {

            }
        })
        animator.duration = 1500
        animator.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        loadingView.cancel()
        progressAnimator?.cancel()
    }
}
