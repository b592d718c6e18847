/*
 * Draws one white bar per stored height, spaced evenly across the width and centred vertically.
 * start runs an endlessly repeating animator from 1 to 0.3 and back, whose updates go to
 * AnimatorUpdateDispatcher. While animationValue is below 1, even-indexed bars shrink and odd ones
 * grow. stop clears the animator and redraws at rest. A detach cancels the animator, and a later
 * attach restarts it if start was called and stop was not.
 */
package com.garsafen.speech.voicewaveview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import unnamed.AnimatorUpdateDispatcher

/** Bars of a voice wave, their heights (0..100) swinging while started. */
class VoiceWaveView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {
    /**
     * Heights are percentages of the view's height. addBodyAll only appends, so calling it twice
     * doubles the bar count.
     */
    private val bodies = ArrayList<Int>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private var duration = 200L
    private var animator: ValueAnimator? = null
    /**
     * The value is 1 at rest, which draws every bar at full height.
     */
    var animationValue = 1f

    fun setDuration(ms: Long) {
        duration = ms
    }

    fun addBodyAll(heights: List<Int>) {
        bodies.addAll(heights)
    }

    fun start() {
        animator?.cancel()
        animator = ValueAnimator.ofFloat(1f, 0.3f, 1f).apply {
            // One cycle lasts four durations: with the default 200 ms, that is 800 ms from 1 down
            // to 0.3 and back.
            duration = this@VoiceWaveView.duration * 4
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener(AnimatorUpdateDispatcher(this@VoiceWaveView))
            start()
        }
    }

    fun stop() {
        animator?.cancel()
        animator = null
        animationValue = 1f
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts an animator that a detach cancelled. After stop there is none, so a stopped
        // view stays still.
        animator?.takeIf { !it.isStarted }?.start()
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        if (bodies.isEmpty()) return
        // For example, a width of 300 with 10 bars gives a step of 30, and each bar fills the
        // middle half of its slot, from 7.5 to 22.5.
        val step = width.toFloat() / bodies.size
        bodies.forEachIndexed { i, h ->
            val bar = height * h / 100f * (if (i % 2 == 0) animationValue else 1.3f - animationValue)
            val top = (height - bar) / 2
            canvas.drawRect(i * step + step / 4, top, i * step + step * 3 / 4, top + bar, paint)
        }
    }
}
