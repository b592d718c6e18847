/*
 * A FrameLayout with the IRoundedView rounded-corner behaviour. Corner settings are read from XML
 * attributes when any are given, and draw places the normal drawing between the interface's before
 * and after hooks.
 */
package com.garsafen.chat.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.FrameLayout
import com.garsafen.base.view.rounded.IRoundedView
import com.garsafen.base.view.rounded.RoundedViewConfig
import kotlin.jvm.JvmOverloads

open class RoundedFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IRoundedView {
    override var _config = RoundedViewConfig()
    override var _temporarilyConfig: RoundedViewConfig? = null

    init {
        attrs?.let {
            initRoundedRadius(context, it)
        }
    }

    /**
     * The order matters: onDrawBefore must run before super.draw and onDrawAfter after it, so both
     * hooks enclose the layout's own drawing and its children.
     */
    override fun draw(canvas: Canvas) {
        onDrawBefore(canvas)
        super.draw(canvas)
        onDrawAfter(canvas)
    }
}
