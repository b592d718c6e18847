package com.garsafen.chat.ui

/** ClearHistoryDialog's confirm: empties the stored search history. */
class ClearHistoryCallback(private val activity: SearchActivity) : () -> Unit {
    override fun invoke() {
        activity.mViewModel.delHistory()
    }
}
