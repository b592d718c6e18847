/*
 * One touch listener serves three owners, picked by a kind code from the constructor used: a
 * draggable list module starts an item drag on touch-down, and two AI paint fragments clear the
 * style description hint whenever the field is touched.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.R
import com.chad.library.adapter.base.module.BaseDraggableModule
import com.garsafen.chat.ui.aipaint.AiPaintSDModelFragment
import com.garsafen.chat.ui.aipaint.AiPaintWordsToImageFragment

class SwitchTouchListener : View.OnTouchListener {
    /**
     * 0 for BaseDraggableModule, 1 for AiPaintSDModelFragment, 2 for AiPaintWordsToImageFragment.
     */
    private val kind: Int
    private val target: Any

    constructor(target: BaseDraggableModule) {
        kind = 0
        this.target = target
    }

    constructor(target: AiPaintSDModelFragment) {
        kind = 1
        this.target = target
    }

    constructor(target: AiPaintWordsToImageFragment) {
        kind = 2
        this.target = target
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                val target = target as BaseDraggableModule
                //Press and hold to enable drag, return directly
                if (event.action != MotionEvent.ACTION_DOWN || target.isDragOnLongPressEnabled) {
                    return false
                }
                if (target.isDragEnabled) {
                    target.itemTouchHelper!!.startDrag(v.getTag(R.id.BaseQuickAdapter_viewholder_support) as RecyclerView.ViewHolder)
                }
                // The down event is consumed even when dragging is disabled.
                return true
            }

            1 -> {
                val target = target as AiPaintSDModelFragment
                // Runs on every touch event, not just the first; returning false lets the field
                // still take focus and place the cursor.
                target.mDataBinding.etStyleDescription.hint = ""
                return false
            }

            else -> {
                val target = target as AiPaintWordsToImageFragment
                target.mDataBinding.etStyleDescription.hint = ""
                return false
            }
        }
    }
}
