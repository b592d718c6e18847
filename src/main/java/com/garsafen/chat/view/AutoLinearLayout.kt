/*
 * Fills this LinearLayout with adapter-created views arranged in columnCount columns, and rebuilds
 * every child from scratch whenever the adapter, size or selection changes. rebuildChildren takes
 * one of two paths. When all items fit in one row, they are added straight to this layout.
 * Otherwise each row becomes its own horizontal LinearLayout. Short rows are padded with TextView
 * placeholders so the columns line up. Nothing appears until an adapter is set and setMaxSize
 * gives a nonzero itemCount; the two calls may come in either order, since each one rebuilds.
 */
package com.garsafen.chat.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import unnamed.ClickDispatcher

class AutoLinearLayout @JvmOverloads constructor(
        context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private var adapter: AutoAdapter? = null
    private var columnCount = 2
    private var itemCount = 0
    /**
     * Both spacings default to 10 dp converted to pixels; setMaxSize replaces them and also takes
     * dp.
     */
    private var horizontalSpace: Int = dpToPx(10)
    private var verticalSpace: Int = dpToPx(10)
    /**
     * Passed to the adapter's createView for every item; assigning it directly does not rebuild,
     * unlike setSelected.
     */
    var selectedIndex = INITIAL_INDEX
    private var clickEnable = true
    private var singleRowAverage = true
    private val clickListener: View.OnClickListener = ClickDispatcher(this)

    fun rebuildChildren() {
        this.removeAllViews()
        if (itemCount == 0 || adapter == null) {
            return
        }
        if (itemCount <= columnCount) {
            //当itemCount不大于columnCount，能组成一行
            removeAllViews()
            adapter?.let { adapter ->
                val childCount = Math.max(itemCount, columnCount)
                // weightSum is set only for a horizontal layout, while the weights below apply
                // whenever singleRowAverage is on.
                if(orientation==HORIZONTAL&&singleRowAverage){
                    weightSum= childCount.toFloat()
                }
                for (index in 0 until childCount) {
                    val view: View = if (index >= itemCount) {
                        TextView(context)
                    } else {
                        adapter.createView(index, selectedIndex)
                    }
                    // Every child, placeholders included, is tagged with its position.
                    view.tag = index
                    this.addView(view)
                    // addView gives the child LinearLayout.LayoutParams, either by creating them
                    // or by converting the existing ones, so the cast holds.
                    val params = view.layoutParams as LayoutParams
                    // Width 0 with weight 1 shares the row equally among the children; without
                    // singleRowAverage, each child keeps its own width.
                    if(singleRowAverage) {
                        params.weight = 1f
                        params.width = 0
                    }
                    if (index > 0) {
                        params.leftMargin = horizontalSpace
                    }
                    view.layoutParams = params
                    if (clickEnable) {
                        view.setOnClickListener(clickListener)
                    }
                }
            }
        } else {
            //当itemCount>columnCount，需要换行
            if (adapter != null) {
                // Collects the views of the row being built and is emptied after each row is
                // added.
                val list = ArrayList<View>()
                var verticalIndex = 0
                for (itemIndex in 0 until itemCount) {
                    val child = adapter!!.createView(itemIndex, selectedIndex).apply {
                        tag = itemIndex
                    }
                    list.add(child)
                    // Closes a row once it holds columnCount views or the last item is reached.
                    // For example, 5 items in 2 columns give rows [0,1], [2,3] and [4,
                    // placeholder]. columnCount must be at least 1, because zero makes the modulo
                    // throw ArithmeticException.
                    if (list.size % columnCount == 0 || itemIndex == itemCount - 1) {
                        //一行能填满或者已经到达最后一个时需要创建一行
                        val lineLayout = LinearLayout(context)
                        // Rows on this path always use equal weights, whatever singleRowAverage
                        // says.
                        lineLayout.weightSum = columnCount.toFloat()
                        lineLayout.orientation = HORIZONTAL
                        addView(lineLayout)
                        val lineParams = lineLayout.layoutParams as LayoutParams
                        // Only rows after the first get verticalSpace above them.
                        if (verticalIndex > 0) {
                            lineParams.topMargin = verticalSpace
                        }
                        lineLayout.layoutParams = lineParams
                        val emptyCount = columnCount - list.size
                        if (emptyCount > 0) {
                            //最后一行不够平均分，就创建空白填充占位
                            (0 until emptyCount).forEach {
                                // Unlike the single-row placeholders, these are invisible and
                                // untagged, but they still get the click listener when clicks are
                                // enabled.
                                list.add(TextView(context).apply { visibility = INVISIBLE })
                            }
                        }
                        //创建好占位后，填充到行里面
                        list.forEachIndexed { index, fillView ->
                            lineLayout.addView(fillView)
                            val params = fillView.layoutParams as LayoutParams
                            params.weight = 1f
                            params.width = 0
                            if (index > 0) {
                                params.leftMargin = horizontalSpace
                            }
                            fillView.layoutParams = params
                            if (clickEnable) {
                                fillView.setOnClickListener(clickListener)
                            }
                        }
                        //重置
                        list.clear()
                        verticalIndex++
                    }
                }
            }
        }
    }

    /**
     * Converts dp to pixels with the display density and truncates the fraction; for example, 10
     * dp at density 2.5 gives 25.
     */
    fun dpToPx(dp: Int) = run {
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()
    }

    fun setAdapter(adapter: AutoAdapter) {
        this.adapter = adapter
        rebuildChildren()
    }

    fun setClickEnable(clickEnable: Boolean) {
        // Read only during rebuildChildren, so it takes effect on the next rebuild; existing
        // children keep the listeners they already have.
        this.clickEnable = clickEnable
    }

    /**
     * verticalSpace and horizontalSpace are in dp, and createView is called for indices 0 through
     * itemCount - 1.
     */
    fun setMaxSize(itemCount: Int, verticalSpace: Int, horizontalSpace: Int, columnCount: Int = 2, selectedIndex: Int = 0) {
        this.columnCount = columnCount
        this.verticalSpace = dpToPx(verticalSpace)
        this.horizontalSpace = dpToPx(horizontalSpace)
        this.itemCount = itemCount
        this.selectedIndex = selectedIndex
        rebuildChildren()
    }

    fun setSelected(selectedIndex: Int) {
        this.selectedIndex = selectedIndex
        // The whole child tree is recreated so the adapter can draw the new selection.
        rebuildChildren()
    }

    fun setSingleRowAverage(singleRowAverage: Boolean) {
        // Takes effect on the next rebuild and changes only the single-row path.
        this.singleRowAverage = singleRowAverage
    }

    interface AutoAdapter {
        fun createView(index: Int, selectedIndex: Int): View
    }

    companion object{
        const val INITIAL_INDEX=0
    }
}
