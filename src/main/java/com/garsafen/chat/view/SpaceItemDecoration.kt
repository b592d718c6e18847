/*
 * Adds grid-style spacing to RecyclerView items. Items after the header count get a column from
 * their position modulo spanCount. Horizontal spacing is split so every column gets the same total
 * inset, rows after the first get topSpacing above, and the outer columns get an extra edgeOffset
 * on their outer side.
 */
package com.garsafen.chat.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration(
    private val spacing: Int,
    private val spanCount: Int,
    private val topSpacing: Int
) : RecyclerView.ItemDecoration() {
    /**
     * Set only through the secondary constructor; layout positions below it are left without
     * offsets here.
     */
    private var headerCount = 0
    private var edgeOffset = 0

    constructor(
        headerCount: Int,
        spacing: Int,
        spanCount: Int,
        topSpacing: Int,
        edgeOffset: Int = 0
    ) : this(spacing, spanCount, topSpacing) {
        this.headerCount = headerCount
        this.edgeOffset = edgeOffset
    }

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val layoutManager = parent.layoutManager
        if (layoutManager is GridLayoutManager) {
            val itemPosition = parent.getChildAdapterPosition(view)
            layoutManager.spanSizeLookup.getSpanSize(itemPosition)
        }
        val isLinearLayoutManager = layoutManager is LinearLayoutManager
        val position = parent.getChildLayoutPosition(view) - headerCount
        if (position >= 0) {
            val column = position % spanCount
            // With spacing 30 and spanCount 3, columns get left/right 0/20, 10/10 and 20/0, so
            // each totals 20.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            // The first spanCount items form the first row and get no top gap.
            if (position >= spanCount) {
                outRect.top = topSpacing
            }
            val pos = position % spanCount
            // With spanCount 1, pos is always 0, so only the left side gets edgeOffset.
            if (pos == 0) {
                outRect.left += edgeOffset
            } else if (pos == spanCount - 1) {
                outRect.right += edgeOffset
            }
        }
    }
}
