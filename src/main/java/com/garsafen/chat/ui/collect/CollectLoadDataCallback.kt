package com.garsafen.chat.ui.collect

import android.view.View

/** Told how many collected records ChatFunction loaded: the manage button shows only when there are some, 暂无数据 only when there are none. */
class CollectLoadDataCallback(private val activity: CollectActivity) : (Int) -> Unit {
    override fun invoke(count: Int) {
        activity.mDataBinding.titleBar.submitButtonText.visibility = if (count > 0) View.VISIBLE else View.GONE
        activity.mDataBinding.includeEmptyLayout.root.visibility = if (count > 0) View.GONE else View.VISIBLE
    }
}
