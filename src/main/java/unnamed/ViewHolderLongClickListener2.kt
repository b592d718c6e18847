/*
 * Forwards a long click on a child view of a list row to the binder or provider that draws that
 * row. The constructor sets kind and keeps the holder, adapter and provider, and onLongClick casts
 * them back by kind. Both paths subtract the header count from the holder's binding position to
 * get a data index. They then return the result of the provider's onChildLongClick as the consumed
 * flag.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ViewHolderLongClickListener2 : View.OnLongClickListener {
        // 0: binder adapter child long click, 1: provider adapter child long click
        val kind: Int

        val viewHolder: BaseViewHolder
        val adapter: Any
        val provider: Any

        constructor(viewHolder: BaseViewHolder, adapter: BaseBinderAdapter, provider: BaseItemBinder<*, *>) : super() {
                this.kind = 0

                this.viewHolder = viewHolder
                this.adapter = adapter
                this.provider = provider
        }

        constructor(viewHolder: BaseViewHolder, adapter: BaseProviderMultiAdapter<*>, provider: BaseItemProvider<*>) {
                this.kind = 1

                this.viewHolder = viewHolder
                this.adapter = adapter
                this.provider = provider
        }

        override fun onLongClick(view: View): Boolean {
                when(kind) {
                        0 -> {
                                val tmpAdapter = adapter as BaseBinderAdapter
                                @Suppress("UNCHECKED_CAST")
                                val tmpProvider = provider as BaseItemBinder<Any, BaseViewHolder>

                                val tmpPosition = viewHolder.bindingAdapterPosition
                                // NO_POSITION means the holder is not bound to an adapter
                                // position, so the click is left unconsumed.
                                if (tmpPosition == RecyclerView.NO_POSITION) return false;
                                // Headers take the first adapter positions: with one header,
                                // binding position 3 maps to data index 2.
                                val position = tmpPosition - tmpAdapter.headerLayoutCount
                                // getOrNull returns null for any index outside data, such as -1 on
                                // a header row, and the click then returns false.
                                return tmpAdapter.data.getOrNull(position)?.let {
                                tmpProvider.onChildLongClick(viewHolder, view, it, position)
                        } ?: false
                        }
                        else -> {
                                @Suppress("UNCHECKED_CAST")
                                val tmpAdapter = adapter as BaseProviderMultiAdapter<Any>
                                @Suppress("UNCHECKED_CAST")
                                val tmpProvider = provider as BaseItemProvider<Any>

                                val tmpPosition = viewHolder.bindingAdapterPosition
                                if (tmpPosition == RecyclerView.NO_POSITION) return false
                                val position = tmpPosition - tmpAdapter.headerLayoutCount
                                // Here data is indexed directly, so the holder must sit on a data
                                // row, not a header or footer.
                                return tmpProvider.onChildLongClick(viewHolder, view, tmpAdapter.data[position], position)
                        }

                }
        }
}
