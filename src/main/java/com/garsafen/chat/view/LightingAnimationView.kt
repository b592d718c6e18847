/*
 * startLightingAnimation runs progress from 0 to 1 over 1200 ms and redraws on each step. onDraw
 * shifts the gradient built in onSizeChanged by that progress and fills the view with it. Nothing
 * is drawn before the first run, after a run ends, or before the view has a size.
 */
package com.garsafen.chat.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

/** Sweeps a band of light across its bounds, once per startLightingAnimation. */
class LightingAnimationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val shaderMatrix = Matrix()
    /**
     * -1 marks that no run has started yet, so onDraw skips drawing.
     */
    private var progress = -1f
    private var animator: ValueAnimator? = null

    fun startLightingAnimation() {
        // A restart drops the running sweep, so only one animator writes progress.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1200
            interpolator = LinearInterpolator()
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The gradient is a diagonal band a third of the view wide. CLAMP extends its transparent
        // end colours, so only the band itself shows.
        paint.shader = LinearGradient(0f, 0f, w / 3f, h.toFloat(),
            intArrayOf(0x00FFFFFF, 0x66FFFFFF, 0x00FFFFFF), null, Shader.TileMode.CLAMP)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (progress < 0f || progress >= 1f || paint.shader == null) return
        // the band runs from fully left of the view to fully right of it
        shaderMatrix.setTranslate(-width / 3f + progress * (width + width / 3f), 0f)
        // With width 300, the shift goes from -100 to 300. At progress 0.5 it is 100, so the band
        // lies between 100 and 200.
        paint.shader.setLocalMatrix(shaderMatrix)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }
}
