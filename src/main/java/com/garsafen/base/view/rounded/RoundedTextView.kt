/*
 * Gives an AppCompatTextView the rounded-corner behaviour of IRoundedView. The corner radii are
 * kept in _config, and _temporarilyConfig starts as null. Drawing is wrapped in the interface's
 * before and after hooks.
 */
package com.garsafen.base.view.rounded

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A AppCompatTextView clipped to the rounded corners of its attributes (see IRoundedView). */
open class RoundedTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), IRoundedView {
    override var _config = RoundedViewConfig()
    override var _temporarilyConfig: RoundedViewConfig? = null

    init {
        // When the view is built from code, attrs is null and the attributes are never read.
        // _config then keeps its all-zero radii, so isRounded() is false.
        attrs?.let { initRoundedRadius(context, it) }
    }

    override fun draw(canvas: Canvas) {
        // The hooks bracket the whole of super.draw. The background, the text and any compound
        // drawables all fall between onDrawBefore and onDrawAfter.
        onDrawBefore(canvas)
        super.draw(canvas)
        onDrawAfter(canvas)
    }
}
