package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule

/** Creates the default load-more module for the given adapter. */
fun LoadMoreModule.toLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
    // A new module is built on every call; nothing from the receiver is used.
    return BaseLoadMoreModule(baseQuickAdapter)
}
