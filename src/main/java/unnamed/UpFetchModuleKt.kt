package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseUpFetchModule
import com.chad.library.adapter.base.module.UpFetchModule

/**
 * Creates the up-fetch module for the given adapter.
 */
fun UpFetchModule.createBaseUpFetchModule(adapter: BaseQuickAdapter<*, *>): BaseUpFetchModule {
    // Each call builds a new module bound to the given adapter.
    return BaseUpFetchModule(adapter)
}
