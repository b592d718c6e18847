/*
 * One long-click listener serves three owners, picked by a kind code from the constructor used: a
 * draggable list module starts an item drag, a back-door screen copies its shown user id to the
 * clipboard, and an edit item copies its content text and shows a toast.
 */
package unnamed

import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.R
import com.chad.library.adapter.base.module.BaseDraggableModule
import com.garsafen.chat.extend.copyContentToClipBoard
import com.garsafen.chat.ui.BackDoorActivity
import com.telmeno.core.debugtools.utils.ClipboardUtils
import com.telmeno.core.debugtools.view.EditItemView

class SwitchLongClickListener : View.OnLongClickListener {
    /**
     * 0 for BaseDraggableModule, 1 for BackDoorActivity, 2 for EditItemView; onLongClick casts
     * target by it.
     */
    private val kind: Int
    private val target: Any

    constructor(target: BaseDraggableModule) {
        kind = 0
        this.target = target
    }

    constructor(target: BackDoorActivity) {
        kind = 1
        this.target = target
    }

    constructor(target: EditItemView) {
        kind = 2
        this.target = target
    }

    override fun onLongClick(v: View): Boolean {
        when (kind) {
            0 -> {
                val target = target as BaseDraggableModule
                if (target.isDragEnabled) {
                    // The pressed view must carry its ViewHolder as a tag under
                    // BaseQuickAdapter_viewholder_support, or this cast throws.
                    target.itemTouchHelper!!.startDrag(v.getTag(R.id.BaseQuickAdapter_viewholder_support) as RecyclerView.ViewHolder)
                }
                // The long press is consumed even when dragging is off.
                return true
            }

            1 -> {
                val target = target as BackDoorActivity
                copyContentToClipBoard(
                    target,
                    "" +
                        target.mDataBinding.tvUserIdValue.text
                )
                // Returning false leaves the long press unconsumed, so the view's other long-click
                // handling can still run.
                return false
            }

            else -> {
                val target = target as EditItemView
                // With null content nothing is copied and no toast is shown.
                val text = target.contentView.text ?: return false
                ClipboardUtils.setClipboardContent(target.context, text.toString())
                Toast.makeText(target.mContext, "复制成功", Toast.LENGTH_SHORT).show()
                return false
            }
        }
    }
}
