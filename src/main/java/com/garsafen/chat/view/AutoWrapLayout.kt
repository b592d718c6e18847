/*
 * Lays out TextView children from left to right and wraps to a new row when the next one would
 * pass the right padding edge. onMeasure first restores each child's original side padding from
 * basePaddings. Then, whenever a row closes, it spreads that row's leftover width as extra left
 * and right padding over its children so the row fills the width; the last row keeps its natural
 * width. onLayout then places the widened children, and because a padded row's widths add up to at
 * most the content width, it wraps at the same children onMeasure did. Children come from
 * setAdapter, and every child must be a TextView, since both passes cast to it.
 */
package com.garsafen.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import com.garsafen.chat.R

class AutoWrapLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {
    private var adapter: WrapAdapter? = null
    /**
     * Gap in pixels between items in a row, while verticalSpace is the gap between rows; the init
     * block overrides both from XML attributes.
     */
    var horizontalSpace = 10
    var verticalSpace = 10
    // Each child's own left and right padding, which every measure pass starts from again.
    private val basePaddings = ArrayList<IntArray>()

    init {
        // Indices 0 and 1 of the autoWrap styleable are read as dimensions for horizontalSpace and
        // verticalSpace, falling back to 10 px.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.autoWrap)
        horizontalSpace = typedArray.getDimension(0, horizontalSpace.toFloat()).toInt()
        verticalSpace = typedArray.getDimension(1, verticalSpace.toFloat()).toInt()
        typedArray.recycle()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        var childLeft: Int
        var childTop: Int
        val viewWidth = measuredWidth - paddingRight
        val count = childCount
        var startLeft = paddingLeft
        childLeft = startLeft
        childTop = paddingTop
        for (i in 0 until count) {
            val childView = getChildAt(i) as TextView
            val childWidth = childView.measuredWidth
            // The first child never wraps, so a child wider than the row still starts at the left
            // edge. The new row's top moves down by this child's own height, as in onMeasure.
            if (i > 0 && childLeft + childWidth > viewWidth) {
                childLeft = startLeft
                childTop += childView.measuredHeight + verticalSpace
            }
            childView.layout(childLeft, childTop, childLeft + childView.measuredWidth, childTop + childView.measuredHeight)
            childLeft += childWidth + horizontalSpace
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var finalTop: Int

        //计算自定义ViewGroup的宽
        val widthSpecSize = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)

        //控件实际的显示宽度
        val horizontalSize = widthSpecSize - paddingLeft - paddingRight
        //叠加每行的高度即，该ViewGroup 的高度
        finalTop = paddingTop + paddingBottom
        val size = getChildCount()
        var childLeft = 0
        var lastRowFistPosition = 0
        // The measured height is built only from the children and padding; heightMeasureSpec is
        // ignored.
        if (size > 0) {
            for (i in 0 until size) {
                val child = getChildAt(i) as TextView
                // Resets the side padding to the adapter's values so padding added by an earlier
                // pass does not pile up.
                basePaddings.getOrNull(i)?.let { child.setPadding(it[0], child.paddingTop, it[1], child.paddingBottom) }
                // A spec of 0 is UNSPECIFIED in both directions, which gives the text its natural
                // size.
                child.measure(0, 0)
                val measuredWidth = child.measuredWidth
                if (i == 0) {
                    childLeft += measuredWidth
                    finalTop += child.measuredHeight
                } else {
                    childLeft += horizontalSpace + measuredWidth
                }
                // childLeft already includes this child, so taking away its width and gap leaves
                // the width used by the previous row.
                if (i > 0 && childLeft > horizontalSize) {
                    finalTop += child.measuredHeight + verticalSpace
                    // A row of one item wider than the space gets no padding.
                    val leftSpace = maxOf(0, horizontalSize - (childLeft - measuredWidth - horizontalSpace))
                    // 上一行的最后一个位置
                    val lastIndex = i - 1
                    // Extra padding per side for each child of the closing row; for example,
                    // leftSpace 50 over 3 children gives 50/3/2 = 8 per side.
                    val needAddPadding = if (lastIndex >= lastRowFistPosition) leftSpace / (lastIndex - lastRowFistPosition + 1) / 2 else 0
                    //处理每行最后一个不足的情况
                    for (lineIndex in lastRowFistPosition..lastIndex) {
                        val lastRowChild = getChildAt(lineIndex) as TextView
                        // The row's last child takes what the integer division left over.
                        // Continuing the example, (50 - 2*2*8)/2 = 9 per side, so the row grows by
                        // 16 + 16 + 18 = 50; an odd remainder leaves one pixel unused.
                        val verticalLastAddPadding = if (lineIndex == lastIndex)(leftSpace - 2 * (lastIndex - lastRowFistPosition) * needAddPadding) / 2 else needAddPadding
                        lastRowChild.setPadding(lastRowChild.paddingLeft + verticalLastAddPadding, lastRowChild.paddingTop, lastRowChild.paddingRight + verticalLastAddPadding, lastRowChild.paddingBottom)
                        lastRowChild.measure(0, 0)
                    }
                    // The overflowing child opens the next row.
                    childLeft = child.measuredWidth
                    lastRowFistPosition = i
                }
            }
        }
        //set self dimension value
        setMeasuredDimension(widthSpecSize, finalTop)
    }

    fun setAdapter(adapter: WrapAdapter) {
        this.adapter = adapter
        removeAllViews()
        basePaddings.clear()
        for (index in 0 until adapter.getItemCount()) {
            val textView = adapter.onCreateTextView(index)
            // Stored by child position; onMeasure restores padding only for children that have an
            // entry here.
            basePaddings.add(intArrayOf(textView.paddingLeft, textView.paddingRight))
            addView(textView)
        }
    }

    interface WrapAdapter {
        fun getItemCount(): Int
        fun onCreateTextView(index: Int): TextView
    }
}
