/*
 * Handles clicks on the step-two screen by caseIndex. Case 0 and any value other than 1 open the
 * image picker, and case 1 asks for confirmation before generating from the accepted photos. Each
 * branch first drops repeated clicks through checkAntiShake.
 */
package com.garsafen.chat.ui.album

import android.view.View
import com.garsafen.base.analysis.TrackUtil
import com.garsafen.base.utils.checkAntiShake
import com.garsafen.base.utils.isNullOrEmpty
import com.garsafen.chat.bean.AiAlbumImageBean
import com.garsafen.chat.dialog.CommonHintDialog

class AlbumStepTwoClickListener(
    val fragment: AiAlbumStepTwoFragment,
    val caseIndex: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (caseIndex) {
            0 -> {
                if (checkAntiShake(v.id)) {
                    return
                }
                TrackUtil.onEvent(fragment.context, "qianyan_portrait", "portrait_pictures2_upload")
                fragment.pickImages()
            }
            1 -> {
                if (checkAntiShake(v.id)) {
                    return
                }
                // Proceeds only when the fragment allows the next step and no re-verification is
                // running; otherwise the tap does nothing.
                if (fragment.canGoNext && !fragment.reVerifying) {
                    TrackUtil.onEvent(fragment.context, "qianyan_portrait", "portrait_pictures2_xiayibu")
                    val imagePaths: ArrayList<String> = ArrayList<String>()
                    // Only images with status IMAGE_STATUS_OK and a non-empty path are collected,
                    // e.g. three uploads with one failed give two paths. The new list is built
                    // now, so later changes to imageList do not alter it.
                    fragment.imageList.forEach { bean: AiAlbumImageBean ->
                        if (bean.status == AiAlbumImageBean.IMAGE_STATUS_OK && !isNullOrEmpty(bean.imagePath)) {
                            imagePaths.add(bean.imagePath!!)
                        }
                    }
                    // The dialog warns that photos cannot be re-uploaded after generating. The
                    // confirm handler is AiAlbumStepTwoCommitAction, whose onCommitResult is what
                    // AlbumLoadingObserver case 0 calls.
                    CommonHintDialog.show(
                        fragment.activity,
                        "温馨提示",
                        "确认使用当前上传的照片生成AI写真吗",
                        "点击立即生成，照片不可重新上传",
                        "取消",
                        "立即生成",
                        false, false,
                        InitClickListener42,
                        AiAlbumStepTwoCommitAction(fragment, imagePaths)
                    )
                }
            }
            else -> {
                // Unlike case 0, this picker button is also ignored while re-verification runs,
                // and it sends no tracking event.
                if (checkAntiShake(v.id) || fragment.reVerifying) {
                    return
                }
                fragment.pickImages()
            }
        }
    }

}
