/*
 * Forwards long clicks on an item, or on its child views, to the adapter, with kind choosing which
 * handler.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ItemLongClickListener(
    val viewHolder: BaseViewHolder,
    val adapter: BaseQuickAdapter<*, *>,
    val kind: Int
) : View.OnLongClickListener {

    override fun onLongClick(view: View): Boolean {
        when (kind) {
            0 -> {
                val t = viewHolder.bindingAdapterPosition
                // NO_POSITION returns false, leaving the event unconsumed. Otherwise headers are
                // subtracted, so position 3 with one header reports item 2.
                return if (t != RecyclerView.NO_POSITION) {
                    adapter.setOnItemLongClick(view, t - adapter.headerLayoutCount)
                } else false
            }
            else -> {
                val t = viewHolder.bindingAdapterPosition
                return if (t != RecyclerView.NO_POSITION) {
                    adapter.setOnItemChildLongClick(view, t - adapter.headerLayoutCount)
                } else false
            }
        }
    }
}
