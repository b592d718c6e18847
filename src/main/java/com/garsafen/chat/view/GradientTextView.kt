/*
 * A text view that paints its text with a two-color linear gradient. The constructor reads from
 * styled attributes the start and end colors, the orientation, a fake-bold flag and a flag that
 * loads a bundled font; without attributes the colors stay 0 and the orientation stays vertical.
 * onLayout then builds the gradient from the laid-out height or width and sets it as the paint
 * shader, so the gradient only follows the size after a layout pass that reports a change.
 */
package com.garsafen.chat.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.garsafen.chat.R

class GradientTextView : AppCompatTextView {
    /**
     * A value of 0 is fully transparent; setting these colors after layout has no effect until the
     * next changed layout.
     */
    var startColor: Int = 0
    var endColor: Int = 0
    var orientation: OrientationType = OrientationType.VERTICAL
    var fakeBold: Boolean = false

    enum class OrientationType {
        HORIZONTAL, VERTICAL
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, android.R.attr.textViewStyle)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        if (attrs == null) {
            return
        }
        val tArray = context.theme.obtainStyledAttributes(attrs, R.styleable.GradientTextView, 0, 0)
        startColor = tArray.getColor(4, Color.BLACK)
        endColor = tArray.getColor(2, Color.WHITE)
        fakeBold = tArray.getBoolean(0, false)

        if (tArray.getBoolean(1, false)) {
            val typeface = Typeface.createFromAsset(context.assets, "CustomTTFVF.ttf")
            setTypeface(typeface)
        }
        // Any value other than 0 or 1 leaves the orientation at its vertical default.
        val orientationNum = tArray.getInt(3, 0)
        when (orientationNum) {
            0 -> {
                orientation = OrientationType.VERTICAL
            }
            1 -> {
                orientation = OrientationType.HORIZONTAL
            }
        }
        tArray.recycle()
        if (fakeBold) {
            paint.isFakeBoldText = true
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Skipping unchanged passes means a new shader is not created on every layout.
        if (!changed) {
            return
        }
        val linearGradient = when (orientation) {
            OrientationType.VERTICAL -> {
                // The vertical gradient runs from startColor at the top to endColor at the bottom;
                // CLAMP repeats the edge colors beyond both ends.
                LinearGradient(0f, 0f, 0f, height.toFloat(), startColor, endColor, Shader.TileMode.CLAMP)
            }
            OrientationType.HORIZONTAL -> {
                LinearGradient(0f, 0f, width.toFloat(), 0f, startColor, endColor, Shader.TileMode.CLAMP)
            }
        }
        paint.shader = linearGradient
    }
}
