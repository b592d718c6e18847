/*
 * A text view that draws a horizontal line across its vertical middle on top of the text, with the
 * line color and thickness read from styled attributes when it is created.
 */
package com.garsafen.chat.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.garsafen.chat.R
import kotlin.jvm.JvmOverloads

class ObliqueStrikeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Changing dividerColor after construction does not update the paint, which keeps the color
     * read in init.
     */
    var dividerColor = 0
    var lineWidth = 0f
    private var paint: Paint? = null

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ObliqueStrikeTextView)
        dividerColor = ta.getColor(0, 0xFF979797.toInt())
        // getDimension returns pixels, so the default thickness is 2 pixels.
        lineWidth = ta.getDimension(1, 2f)
        ta.recycle()
        paint = Paint()
        paint!!.color = dividerColor
        paint!!.strokeWidth = lineWidth
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //在垂直居中的位置绘制一条横线
        if (lineWidth > 0) {
            // Drawn after super.onDraw so the line lies over the text; a thickness of 0 or less
            // draws nothing.
            canvas.drawLine(0f, height / 2F, width.toFloat(), height / 2F, paint!!)
        }
    }

    /**
     * Updates both the field checked in onDraw and the paint stroke, then requests a redraw.
     */
    fun setLIneHeight(h: Float) {
        lineWidth = h
        paint!!.strokeWidth = h
        invalidate()
    }
}
