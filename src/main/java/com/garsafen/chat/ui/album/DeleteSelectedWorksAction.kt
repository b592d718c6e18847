/*
 * On confirm, reads the selected ids from the works adapter and sends one delete request for all
 * of them, with a loading dialog shown and an AlbumLoadingObserver watching the answer.
 */
package com.garsafen.chat.ui.album

import com.garsafen.chat.dialog.DialogLoading
import com.garsafen.chat.utils.CustomToastUtils

/** Confirmed deletion of the selected album works. */
class DeleteSelectedWorksAction(private val activity: AiAlbumMyWorksActivity) : () -> Unit {
    override fun invoke() {
        val ids = activity.getAdapter().selectedIds()
        if (ids.isEmpty()) {
            CustomToastUtils.showShort("您还没有选择要删除的写真")
            return
        }
        val loading = DialogLoading.show(activity, "删除中...")
        activity.mViewModel.deleteAlbumWorks(ids).observe(activity, AlbumLoadingObserver(loading, activity))
    }
}
