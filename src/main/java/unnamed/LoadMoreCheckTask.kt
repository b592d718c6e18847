/*
 * Sets the load-more module's o0000Oo flag to true unless the visible items already reach the end
 * of the list. The list length is the itemCount of loadMoreModule.oo00OoOOoo0. For a linear layout
 * the flag stays unset only when every item is fully visible. For a staggered grid it stays unset
 * when the furthest fully visible item is the last one.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.module.BaseLoadMoreModule

/**
 * kind 0: LinearLayoutManager, kind 1: StaggeredGridLayoutManager
 */
class LoadMoreCheckTask private constructor(
    val kind: Int,
    val layoutManager: RecyclerView.LayoutManager,
    val loadMoreModule: BaseLoadMoreModule,
) : Runnable {

    /**
     * Layout manager first selects kind 1, the staggered grid path.
     */
    public constructor(layoutManager: RecyclerView.LayoutManager, loadMoreModule: BaseLoadMoreModule)
            : this(1, layoutManager, loadMoreModule)

    /**
     * Module first selects kind 0, the linear path.
     */
    public constructor(loadMoreModule: BaseLoadMoreModule, layoutManager: RecyclerView.LayoutManager)
            : this(0, layoutManager, loadMoreModule)

    override fun run() {
        if (kind != 0) {
            // A layout manager of the other type throws ClassCastException here.
            val staggeredGridLayoutManager = layoutManager as StaggeredGridLayoutManager
            val positions = IntArray(staggeredGridLayoutManager.spanCount)
            staggeredGridLayoutManager.findLastCompletelyVisibleItemPositions(positions)
            // Starting at -1 lets the loop take the largest span position; with positions [7, 9]
            // and itemCount 10, 9 + 1 equals 10, so the flag is left alone.
            var maxPositions = -1
            val spanCount = positions.size
            for (i in 0..<spanCount) {
                if (positions[i] > maxPositions) {
                    maxPositions = positions[i]
                }
            }
            if (maxPositions + 1 != loadMoreModule.oo00OoOOoo0.itemCount) {
                loadMoreModule.o0000Oo = true
                return
            }
            return
        }
        val linearLayoutManager = layoutManager as LinearLayoutManager
        // With first fully visible 0, last 4 and itemCount 5, everything fits, so the method
        // returns without setting the flag.
        if (linearLayoutManager.findLastCompletelyVisibleItemPosition() + 1 == loadMoreModule.oo00OoOOoo0.itemCount &&
            linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
            return
        }
        loadMoreModule.o0000Oo = true
    }
}
