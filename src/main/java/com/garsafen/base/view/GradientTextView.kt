/*
 * Draws the view's text with a two-color linear gradient. The init block reads the colors,
 * orientation and a bold flag once from XML attributes. Each time the layout bounds change,
 * onLayout builds a LinearGradient that spans the current height or width and sets it as the
 * paint's shader, so the gradient stretches across the whole view.
 */
package com.garsafen.base.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.garsafen.base.R

class GradientTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                       defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, 0) {
        /**
         * Stays VERTICAL when there are no attributes or the orientation value is neither 0 nor 1.
         */
        private var orientation: OrientationType = OrientationType.VERTICAL
        /**
         * Both colors stay 0 when the view is built without attributes; with attributes they
         * default to black and white.
         */
        private var startColor=0
        private var endColor=0
        private var bold = false

        init {
            if (attrs != null) {
                val a = context.theme.obtainStyledAttributes(attrs, R.styleable.GradientTextView,
                        0, 0);
                startColor = a.getColor(R.styleable.GradientTextView_gradient_start_color,
                        Color.BLACK)
                endColor = a.getColor(R.styleable.GradientTextView_gradient_end_color,
                        Color.WHITE)
                bold = a.getBoolean(R.styleable.GradientTextView_gradient_bold, false)
                when (a.getInt(R.styleable.GradientTextView_gradient_orientation, 0)) {
                    0 -> orientation = OrientationType.VERTICAL
                    1 -> orientation = OrientationType.HORIZONTAL
                }
                a.recycle()
                if (bold) {
                    // Set on the paint itself, so it applies to every glyph drawn with the
                    // gradient shader.
                    this.paint.setFakeBoldText(true)
                }
            }
        }

        @SuppressLint("DrawAllocation")
        override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
            super.onLayout(changed, left, top, right, bottom)
            // The gradient's end point is in view pixels, so it is rebuilt only when the bounds
            // change. For example, a height of 120 runs from y=0 to y=120.
            if (changed) {
                val shader = when (orientation) {
                    GradientTextView.OrientationType.VERTICAL -> {
                        // startColor is at the top edge and endColor at the bottom. CLAMP repeats
                        // the edge colors past the gradient's ends.
                        LinearGradient(0f, 0f, 0f, height.toFloat(), startColor,
                                endColor, Shader.TileMode.CLAMP);
                    }
                    GradientTextView.OrientationType.HORIZONTAL -> {
                        LinearGradient(0f, 0f, width.toFloat(), 0f, startColor,
                                endColor, Shader.TileMode.CLAMP);
                    }
                }
                paint.setShader(shader);
            }
        }

        enum class OrientationType{
            HORIZONTAL,VERTICAL
        }
    }
