/*
 * Forwards long clicks on RecyclerView items to the item binder or item provider registered for
 * the item's view type, or copies a user's id to the clipboard. The adapter branches turn
 * bindingAdapterPosition into a data index by subtracting the header views. They then look up the
 * handler by itemViewType and pass it the item and that index. The Boolean returned tells the view
 * whether the long click was consumed.
 */
package unnamed

import android.view.View
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsafen.chat.UserInfoActivity
import com.garsafen.chat.bean.UserBean
import com.garsafen.chat.extend.copyContentToClipBoard

/**
 * Long-click listener shared by several callers; [kind] is set by the constructor used
 * and selects which of the stored objects are read in [onLongClick].
 */
class ViewHolderLongClickListener : View.OnLongClickListener {

    val kind: Int
    val first: Any?
    val second: Any?

    constructor(viewHolder: BaseViewHolder, adapter: BaseBinderAdapter) {
        val kind = 0
        this.kind = kind
        this.first = viewHolder
        this.second = adapter
    }

    constructor(viewHolder: BaseViewHolder, adapter: BaseProviderMultiAdapter<*>) {
        val kind = 1
        this.kind = kind
        this.first = viewHolder
        this.second = adapter
    }

    constructor(activity: UserInfoActivity, userBean: UserBean?) {
        val kind = 2
        this.kind = kind
        this.first = activity
        this.second = userBean
    }

    override fun onLongClick(view: View): Boolean {
        return when (this.kind) {
            0 -> {
                val viewHolder = this.first as BaseViewHolder
                val adapter = this.second as BaseBinderAdapter
                var handled = false
                val adapterPosition = viewHolder.bindingAdapterPosition
                // -1 is RecyclerView.NO_POSITION, reported while the holder is unbound or its item
                // is being removed; nothing is forwarded then.
                if (adapterPosition != -1) {
                    // Example: with one header, adapter position 3 maps to data index 2.
                    val position = adapterPosition - adapter.headerLayoutCount
                    val itemViewType = viewHolder.itemViewType
                    val itemBinder = adapter.getItemBinder(itemViewType)
                    // getOrNull gives null for a header position (negative index) or one past the
                    // data, so such clicks are not handled.
                    val item = adapter.data.getOrNull(position)
                    if (item != null) {
                        handled = itemBinder.onLongClick(viewHolder, view, item, position)
                    }
                }

                handled
            }
            1 -> {
                val viewHolder = this.first as BaseViewHolder
                val adapter = this.second as BaseProviderMultiAdapter<Any>
                var handled = false
                val adapterPosition = viewHolder.bindingAdapterPosition
                if (adapterPosition != -1) {
                    val position = adapterPosition - adapter.headerLayoutCount
                    val itemViewType = viewHolder.itemViewType
                    // The provider registry is read by reflection through the getMItemProviders
                    // getter, so this lookup depends on that getter existing under that name at
                    // runtime.
                    val provider = (BaseProviderMultiAdapter::class.java.getDeclaredMethod("getMItemProviders").apply { isAccessible = true }.invoke(adapter) as android.util.SparseArray<*>).get(itemViewType) as BaseItemProvider<Any>
                    val item = adapter.data.get(position)
                    handled = provider.onLongClick(viewHolder, view, item, position)
                }

                handled
            }
            else -> {
                val activity = this.first as UserInfoActivity
                val userBean = this.second as UserBean?
                userBean?.userId?.let { copyContentToClipBoard(activity, it.toString() + "") }
                false
            }
        }
    }
}
