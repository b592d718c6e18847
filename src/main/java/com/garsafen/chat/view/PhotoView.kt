/*
 * Once enabled, each touch goes to the scale, rotate and gesture detectors. Each of them
 * post-multiplies userMatrix and calls applyMatrix. applyMatrix rebuilds drawMatrix as the centred
 * fit followed by userMatrix and sets it as the image matrix. A new drawable clears userMatrix and
 * posts a task on the view's queue. A size change reapplies the fit.
 */
package com.garsafen.chat.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView
import unnamed.PhotoRefreshTask

/**
 * An image view that fits its picture and, once enable() is called, lets it be zoomed with two
 * fingers, dragged, reset by a double tap and (unless disableRotate) turned with two fingers.
 */
class PhotoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr), OnRotateListener {
    private val userMatrix = Matrix()
    private val drawMatrix = Matrix()
    private val ready = true
    private var enabled = false
    private var rotateEnabled = true

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Scaling about the fingers' focus keeps that point still. For example, factor 1.1 at
            // (100,100) moves (200,100) to (210,100).
            userMatrix.postScale(detector.scaleFactor, detector.scaleFactor, detector.focusX, detector.focusY)
            applyMatrix()
            return true
        }
    })
    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // distanceX and distanceY are the previous position minus the current one, so they are
            // negated to make the picture follow the finger.
            userMatrix.postTranslate(-distanceX, -distanceY)
            applyMatrix()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            // Clearing the user's transform returns the picture to the plain centred fit.
            userMatrix.reset()
            applyMatrix()
            return true
        }
    })
    private val rotateDetector = RotateGestureDetector(this)

    init {
        scaleType = ScaleType.MATRIX
    }

    fun enable() {
        enabled = true
    }

    fun disable() {
        enabled = false
    }

    fun disableRotate() {
        rotateEnabled = false
    }

    override fun onRotate(degrees: Float, focusX: Float, focusY: Float) {
        // Turning is ignored when rotation is disabled, while zoom and drag still work.
        if (!rotateEnabled) return
        userMatrix.postRotate(degrees, focusX, focusY)
        applyMatrix()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Until enable() is called, touches are handled as in a plain image view.
        if (!enabled) return super.onTouchEvent(event)
        scaleDetector.onTouchEvent(event)
        rotateDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        // All three detectors see every event. Returning true keeps the rest of the gesture coming
        // to this view.
        return true
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        if (!ready) return
        userMatrix.reset()
        post(PhotoRefreshTask(this, 0))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        applyMatrix()
    }

    /** The picture fitted centred into the view, then the user's zoom, drag and turn. */
    private fun applyMatrix() {
        val d = drawable ?: return
        // A zero size before layout, or a drawable without an intrinsic size, would give a bad or
        // infinite scale.
        if (width == 0 || height == 0 || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) return
        // Example: a 1080x1920 view and a 2000x1000 picture give scale min(0.54, 1.92) = 0.54. The
        // picture is drawn 1080x540 and shifted down by (1920-540)/2 = 690.
        val scale = minOf(width.toFloat() / d.intrinsicWidth, height.toFloat() / d.intrinsicHeight)
        drawMatrix.setScale(scale, scale)
        drawMatrix.postTranslate((width - d.intrinsicWidth * scale) / 2f, (height - d.intrinsicHeight * scale) / 2f)
        // The user's transform is applied after the fit, so it acts in view coordinates, where the
        // detectors' focus points lie.
        drawMatrix.postConcat(userMatrix)
        imageMatrix = drawMatrix
    }

    companion object {
        /** Lays the picture out again once the view has its size. */
        @JvmStatic
        fun refresh(photoView: PhotoView) {
            photoView.applyMatrix()
        }
    }
}
