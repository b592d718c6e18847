/*
 * Handles clicks on the role-creation screen, with one listener instance per control chosen by an
 * index. Index 3 checks the form fields in a fixed order and shows a toast for the first one that
 * fails. It then shows a loading dialog. A local avatar is uploaded first and the result goes to
 * CreateRoleObserver; with only a remote avatar URL, the role is submitted directly. Other indices
 * close the screen, pick a gender, start a one-image cropped pick, or show the avatar hint dialog.
 */
package unnamed

import android.view.View
import com.garsafen.base.utils.ToastUtils
import com.garsafen.base.utils.checkAntiShake
import com.garsafen.base.utils.isNullOrEmpty
import com.garsafen.chat.dialog.DialogLoading
import com.garsafen.chat.dialog.HeaderSelectHintDialog
import com.garsafen.chat.ui.customrole.CreateRoleNewActivity

class CreateRoleNewClickListener(private val activity: CreateRoleNewActivity, private val index: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            0 -> {
                // Speech playback is stopped before the screen finishes.
                activity.textToSpeech.stop()
                activity.finish()
                return
            }
            1 -> {
                activity.selectSex(true, true)
                return
            }
            2 -> {
                activity.selectSex(false, true)
                return
            }
            3 -> {
                // The avatar check passes when either a local path or a remote URL is present.
                if (isNullOrEmpty(activity.headerPath) && isNullOrEmpty(activity.headerUrl)) {
                    ToastUtils.showShort("头像不能为空")
                    return
                } else if (isNullOrEmpty(activity.relative)) {
                    ToastUtils.showShort("TA是你的不能为空")
                    return
                } else if (isNullOrEmpty(activity.call)) {
                    ToastUtils.showShort("TA对你的称呼不能为空")
                    return
                } else if (isNullOrEmpty(activity.character)) {
                    ToastUtils.showShort("性格描述不能为空")
                    return
                } else if (activity.age <= 0) {
                    ToastUtils.showShort("年龄不能小于0")
                    return
                } else if (isNullOrEmpty(activity.experience)) {
                    ToastUtils.showShort("经历描述不能为空")
                    return
                } else if (!checkAntiShake(v.id, 1000)) {
                    // The dialog is stored on the activity so it stays reachable after this
                    // listener returns.
                    activity.loadingDialog = DialogLoading.show(activity, "创建中...")
                    // If a local path exists, the upload must finish first. Observer index 0 then
                    // continues from the upload result.
                    if (!isNullOrEmpty(activity.headerPath)) {
                        activity.mViewModel.uploadImage(
                            activity.headerPath
                        )
                            .observe(activity, CreateRoleObserver(activity, 0))
                    } else {
                        activity.submitRole()
                    }
                    return
                }
                return
            }
            4 -> {
                val takePhoto = activity.getTakePhoto()
                // If getTakePhoto returns null, the click does nothing.
                if (takePhoto != null) {
                    takePhoto.onPickMultipleWithCrop(1, activity.getCropOptions())
                    return
                }
                return
            }
            else -> {
                HeaderSelectHintDialog.show(activity)
                return
            }
        }
    }
}
