/*
 * Draws four dots in a row and animates one of them at a time. The active dot rises from the
 * bottom to the top and back while its alpha pulses, and each repeat moves the activity to the
 * next dot. A position animator and an alpha animator run together in one AnimatorSet with the
 * same 700 ms linear cycle; their update listeners write activeY and activeAlpha, which onDraw
 * reads. startAnimators is called on attach, on every layout pass and from start(), so it waits
 * for a laid-out height and uses the running flag to start only once. Detaching or calling stop()
 * cancels everything and clears running so a later call can start again.
 */
package com.garsafen.chat.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

class ChatLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(
    context, attrs, defStyleAttr
) {
    var activeAlpha = 255
    var activeY = 0f
    private var currentY = 0f

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dotCount = 4 // 圆点数量
    private val dotRadius = 8f // 圆点半径
    private val dotSpacing = 6f // 圆点之间的间距
    private var positionAnimator: ValueAnimator? = null

    private var alphaAnimator: ValueAnimator? = null

    private var animatorSet: AnimatorSet? = null

    private var currentIndex = -1

    private var running = false

    init {
        paint.color = Color.BLUE
        paint.style = Paint.Style.FILL
        // Starting at 0 rather than -1 makes the first dot active before any animation runs.
        currentIndex = 0
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (currentIndex != -1) {
            // Maps the ever-growing index onto the four dots; for example, index 6 activates dot
            // 2.
            val positionX: Int = currentIndex % dotCount
            for (i in 0 until dotCount) {
                // Centers fall at 8, 30, 52 and 74 px, because each step is one diameter (16) plus
                // dotSpacing (6).
                val dotX = dotRadius + i * dotRadius * 2 + i * dotSpacing
                if (i == positionX) {
                    // The color is set before the alpha, so activeAlpha overrides the color's own
                    // alpha.
                    paint.color = Color.parseColor("#1E62FF")
                    paint.alpha = activeAlpha

                    currentY = activeY
                } else {
                    // Here the alpha is set before the color, so the translucent color's own alpha
                    // wins; inactive dots rest at the bottom edge.
                    paint.alpha = 255
                    paint.color = Color.parseColor("#661E62FF")
                    currentY = height - dotRadius
                }

                canvas.drawCircle(dotX, currentY, dotRadius, paint)
            }
        }
    }


    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        startAnimators()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAnimators()
    }

    override fun onDetachedFromWindow() {
        positionAnimator?.cancel()
        alphaAnimator?.cancel()
        animatorSet?.cancel()
        running = false
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Sizes are in raw pixels: 8*2*4 + 6*4 = 88 wide and 8*2*2 = 32 high, and both measure
        // specs are ignored.
        val desiredWidth = (dotRadius * 2 * dotCount + dotSpacing * dotCount).toInt()

        val desiredHeight = (dotRadius * 2 * 2).toInt()

        setMeasuredDimension(desiredWidth, desiredHeight)
    }

    private fun startAnimators() {
        // Height is 0 before the first layout, so a call from onAttachedToWindow does nothing and
        // the following onLayout starts the animation.
        if (height < 1) {
            return
        }
        // onLayout runs on every layout pass, and this guard keeps it from creating a second set
        // of animators.
        if (running) {
            return;
        }
        running = true
        try {
            // 透明度变化动画
            alphaAnimator = ValueAnimator.ofInt(96, 255, 96)

            alphaAnimator?.apply {
                addUpdateListener {
                    activeAlpha = it.animatedValue as Int
                    invalidate()
                }
                repeatCount = ValueAnimator.INFINITE
                duration = 700
                repeatMode = ValueAnimator.RESTART
                interpolator = LinearInterpolator()
            }


            // Y坐标平移动画
            positionAnimator = ValueAnimator.ofFloat(height - dotRadius, dotRadius, height - dotRadius)
            // The range uses the height at start time; for example, height 32 moves the dot
            // between y 24 and 8. A later size change does not update it while the animation is
            // running.
            positionAnimator?.apply {
                addUpdateListener {
                    activeY = it.animatedValue as Float
                    invalidate()
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {

                    }

                    override fun onAnimationEnd(animation: Animator) {

                    }

                    override fun onAnimationCancel(animation: Animator) {


                    }

                    override fun onAnimationRepeat(animation: Animator) {

                        // Each 700 ms cycle hands the bounce to the next dot. After stop() sets
                        // the index to -1, the first repeat brings it back to 0, so no dots show
                        // during the first cycle of a restart.
                        currentIndex++
                    }
                })
                repeatCount = ValueAnimator.INFINITE
                duration = 700
                repeatMode = ValueAnimator.RESTART
                interpolator = LinearInterpolator()
            }

            animatorSet = AnimatorSet()
            animatorSet?.playTogether(alphaAnimator, positionAnimator)
            animatorSet?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun start() {
        if (running) {
            return
        }
        startAnimators()
        // If the height was still 0, no animator started and running stays false, so a later
        // layout or attach can start the animation.
        running = animatorSet?.isStarted == true
    }

    fun stop() {
        try {
            positionAnimator?.cancel()
            alphaAnimator?.cancel()
            animatorSet?.cancel()
            running = false
            // With -1, onDraw skips every dot from the next draw on.
            currentIndex = -1
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
