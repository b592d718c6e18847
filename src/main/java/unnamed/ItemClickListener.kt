/*
 * One click listener covers three cases, chosen by which constructor built it. Each constructor
 * stores its three arguments as Any and sets kind, and onClick casts them back according to that
 * kind. Kinds 0 and 1 turn the clicked row's adapter position into a data index and forward the
 * click, with the item, to a BaseItemBinder or a BaseItemProvider. Kind 2 passes the activity, the
 * string list and the bean to CreatorDetailActivity.onDispensableTagClick.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsafen.chat.bean.DetailBean
import com.garsafen.chat.ui.CreatorDetailActivity

class ItemClickListener : View.OnClickListener{
    // Set by the constructor used; selects the click behaviour
    private var kind = 0
    /**
     * Holds a BaseViewHolder for kinds 0 and 1 and a CreatorDetailActivity for kind 2, and arg and
     * arg2 vary the same way.
     */
    private var mHost : Any
    private var arg : Any
    private var arg2 : Any

    constructor(host: BaseViewHolder, adapter: BaseBinderAdapter, binder: BaseItemBinder<*, *>) {
        kind = 0
        mHost = host
        arg = adapter
        arg2 = binder
    }

    constructor(host: BaseViewHolder, adapter: BaseProviderMultiAdapter<*>, provider: BaseItemProvider<*>) {
        kind = 1
        mHost = host
        arg = adapter
        arg2 = provider
    }

    constructor(host: CreatorDetailActivity, adapter: ArrayList<String>, bean: DetailBean.ItemsBean) {
        kind = 2
        mHost = host
        arg = adapter
        arg2 = bean
    }

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val host = mHost as BaseViewHolder
                val adapter = arg as BaseBinderAdapter
                val binder = arg2 as BaseItemBinder<Any, BaseViewHolder>
                // NO_POSITION means the holder has no bound position, and the click is then
                // ignored.
                host.bindingAdapterPosition.takeIf {
                    it != RecyclerView.NO_POSITION
                }?.let {
                    // Header rows shift adapter positions, so position 3 with one header gives
                    // data index 2.
                    it -adapter.headerLayoutCount
                }?.let {
                    // getOrNull drops the click when the index falls outside data, including a
                    // negative index.
                    position -> adapter.data.getOrNull(position)?.also {
                        item -> binder.onChildClick(host, view, item, position)
                    }
                }
            }
            1 -> {
                val host = mHost as BaseViewHolder
                val adapter = arg as BaseProviderMultiAdapter<Any>
                val provider = arg2 as BaseItemProvider<Any>
                host.bindingAdapterPosition.takeIf {
                    it != RecyclerView.NO_POSITION
                }?.let {
                    it -adapter.headerLayoutCount
                }?.let {
                    // Unlike kind 0, this reads data with direct indexing, so an index outside
                    // data throws IndexOutOfBoundsException.
                    position -> provider.onChildClick(host, view, adapter.data[position], position)
                }
            }
            2 -> {
                CreatorDetailActivity.onDispensableTagClick(mHost as CreatorDetailActivity, arg as ArrayList<String>, arg2 as DetailBean.ItemsBean, view)
            }
        }
    }

}
