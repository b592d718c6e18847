/*
 * Handles clicks on the album step-one page, with kind choosing the action. Kinds 0 and 1 open the
 * image picker, each logging its own track event. Kind 2 picks an image until face verification
 * succeeds, then posts tab 1. Kind 3 starts verifying once an image path exists, and any other
 * kind deletes the current image. Every branch except delete first passes checkAntiShake on the
 * view id, and kinds 1 and 2 only toast while the fragment is verifying.
 */
package unnamed

import android.view.View
import com.garsafen.base.analysis.TrackUtil
import com.garsafen.base.utils.ToastUtils
import com.garsafen.base.utils.checkAntiShake
import com.garsafen.base.utils.isNullOrEmpty
import com.garsafen.chat.dialog.DialogLoading
import com.garsafen.chat.ui.album.AiAlbumStepOneFragment
import com.garsafen.chat.ui.album.AlbumLoadingObserver

/**
 * AI 相册第一步页面的按钮点击监听，kind 区分按钮
 */
class AlbumStepClickListener(
    val fragment: AiAlbumStepOneFragment,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind != 0) {
            if (kind == 1) {
                if (!checkAntiShake(v.id)) {
                    if (fragment.isVerifying) {
                        ToastUtils.showShort("图片上传中...")
                    } else {
                        TrackUtil.onEvent(fragment.context, "qianyan_portrait", "portrait_pictures1_upload_retry")
                        fragment.pickImage()
                    }
                }
                return
            } else if (kind == 2) {
                if (!checkAntiShake(v.id)) {
                    if (fragment.isVerifying) {
                        ToastUtils.showShort("图片上传中...")
                    } else if (!fragment.isFaceVerifySuccess) {
                        fragment.pickImage()
                    } else {
                        // Verification has already succeeded, so this posts 1 to tabChangeLiveData
                        // instead of picking another image.
                        fragment.tabChangeLiveData.postValue(1)
                    }
                }
                return
            } else if (kind == 3) {
                if (!checkAntiShake(v.id)) {
                    // Without a chosen image the toast is shown, and verification is not started.
                    if (isNullOrEmpty(fragment.imagePath)) {
                        ToastUtils.showShort("请先选择图片")
                    } else if (!fragment.isVerifying) {
                        fragment.showVerifyingState()
                    }
                }
                return
            } else {
                // The delete branch has no anti-shake check, so repeated taps each open a dialog
                // and send a request.
                val loadingDialog = DialogLoading.show(fragment.activity, "删除中...")
                // The loading dialog goes to AlbumLoadingObserver together with the fragment,
                // which observes the delete result.
                fragment.mViewModelShare.delAlbumProgressImage(1, fragment.imagePath)
                    .observe(fragment, AlbumLoadingObserver(loadingDialog, fragment))
                return
            }
        }
        // Kind 0 reaches here; unlike kind 1 it ignores isVerifying.
        if (!checkAntiShake(v.id)) {
            TrackUtil.onEvent(fragment.context, "qianyan_portrait", "portrait_pictures1_upload")
            fragment.pickImage()
        }
    }
}
