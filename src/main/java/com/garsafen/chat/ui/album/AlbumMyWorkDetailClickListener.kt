/*
 * Handles the two buttons on the work detail screen, chosen by caseIndex: 0 saves the current
 * image to the album, and any other value asks for confirmation before deleting. Both branches
 * first drop rapid repeat clicks through checkAntiShake.
 */
package com.garsafen.chat.ui.album

import android.view.View
import com.garsafen.base.analysis.TrackUtil
import com.garsafen.base.utils.ToastUtils
import com.garsafen.base.utils.checkAntiShake
import com.garsafen.chat.R
import com.garsafen.chat.dialog.CommonHintDialog
import com.garsafen.chat.dialog.DialogLoading
import com.garsafen.chat.utils.ImageUrlSaveUtils

class AlbumMyWorkDetailClickListener(
    val activity: AiAlbumMyWorkDetailActivity,
    val caseIndex: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (caseIndex) {
            0 -> {
                if (checkAntiShake(v.id)) {
                    return
                }
                TrackUtil.onEvent(activity, "qianyan_portrait", "portrait_myworks_download")
                // The saving flag stops a second save from starting while one is still in
                // progress.
                if (activity.saving) {
                    ToastUtils.showShort("图片保存中")
                    return
                }
                // A dialog the activity already holds is reused rather than stacked with a second
                // one.
                if (activity.loadingDialog == null) {
                    activity.loadingDialog = DialogLoading.show(
                        activity, "保存中..."
                    )
                }
                ImageUrlSaveUtils.saveBmpToAlbum(
                    activity,
                    activity.currentUrl,
                    SaveImage1(activity)
                )
            }
            else -> {
                if (checkAntiShake(v.id)) {
                    return
                }

                // Nothing is deleted here. The deletion is left to InitClickListener31, which
                // receives the activity and is passed as the dialog's last listener.
                CommonHintDialog.show(
                    activity,
                    "温馨提示",
                    activity.getString(R.string.str_del_album_hint),
                    null,
                    "取消", "确定",
                    false, false,
                    null,
                    InitClickListener31(activity)
                )
            }
        }
    }

}
