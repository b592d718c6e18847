package com.garsafen.base.view.rounded

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.garsafen.base.R

/**
 * A view whose content (background and children) is clipped to rounded corners. The view keeps a
 * config read from its attributes (rounded_radius, or one rounded_*Radius per corner) and may set
 * a temporary one that wins while set; its draw() calls onDrawBefore, super.draw, onDrawAfter.
 */
interface IRoundedView {
    var _config: RoundedViewConfig
    var _temporarilyConfig: RoundedViewConfig?

    fun initRoundedRadius(context: Context, attrs: AttributeSet) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.IRoundedView)
        val radius = a.getDimension(R.styleable.IRoundedView_rounded_radius, 0f)
        _config = RoundedViewConfig(
            a.getDimension(R.styleable.IRoundedView_rounded_topLeftRadius, radius),
            a.getDimension(R.styleable.IRoundedView_rounded_topRightRadius, radius),
            a.getDimension(R.styleable.IRoundedView_rounded_bottomRightRadius, radius),
            a.getDimension(R.styleable.IRoundedView_rounded_bottomLeftRadius, radius),
        )
        a.recycle()
        // a layout is drawn through draw() only when it draws itself
        (this as? View)?.setWillNotDraw(false)
    }

    fun onDrawBefore(canvas: Canvas) {
        val config = _temporarilyConfig ?: _config
        val view = this as? View ?: return
        canvas.save()
        if (!config.isRounded()) return
        val path = Path()
        path.addRoundRect(
            RectF(0f, 0f, view.width.toFloat(), view.height.toFloat()),
            floatArrayOf(
                config.topLeftRadius, config.topLeftRadius, config.topRightRadius, config.topRightRadius,
                config.bottomRightRadius, config.bottomRightRadius, config.bottomLeftRadius, config.bottomLeftRadius,
            ),
            Path.Direction.CW
        )
        canvas.clipPath(path)
    }

    fun onDrawAfter(canvas: Canvas) {
        if (this is View) canvas.restore()
    }
}
