/*
 * Reacts to the two LiveData results of custom role creation, in the order they arrive. An upload
 * result with no image URL shows a toast and closes the loading dialog. An upload result with a
 * URL stores it as the header and calls submitRole, which leads to the second result. A created
 * role with role info is sent to ChatActivity, and then the creation screen finishes.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.garsafen.base.analysis.TrackUtil
import com.garsafen.base.utils.ToastUtils
import com.garsafen.base.utils.isNullOrEmpty
import com.garsafen.chat.bean.CategoryBean
import com.garsafen.chat.bean.UploadFileResultBean
import com.garsafen.chat.ui.ChatActivity
import com.garsafen.chat.ui.customrole.CreateRoleNewActivity

/** Observer for [CreateRoleNewActivity]: kind 0 handles the uploaded image, any other kind the created role. */
class CreateRoleObserver(
    val activity: CreateRoleNewActivity,
    val kind: Int
) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (kind) {
            0 -> {
                val bean = it as UploadFileResultBean
                if (isNullOrEmpty(bean.imageUrl)) {
                    val msg = bean.msg
                    // Falls back to a fixed message when the bean's msg is null.
                    ToastUtils.showShort(msg ?: "创建失败，请重试")
                    activity.loadingDialog?.disMissDialog()
                } else {
                    activity.headerUrl = bean.imageUrl
                    activity.submitRole()
                }
            }
            else -> { // 创建角色成功
                val categoryBean = it as CategoryBean

                activity.loadingDialog?.disMissDialog()
                // Without role info, nothing is tracked or opened, and the creation screen stays
                // on top.
                if (categoryBean.roleInfoBean == null) {
                    activity.loadingDialog?.disMissDialog()
                    return
                }
                TrackUtil.onEvent(activity, "qianyan_personal", "personal_role_add_success")
                val relative = activity.relative
                val intent = Intent()
                val bundle = Bundle()
                // An empty question is filled from the activity's relative value before the bean
                // is serialized, so ChatActivity receives it filled in.
                if (isNullOrEmpty(categoryBean.question)) {
                    categoryBean.question = relative
                }
                bundle.putSerializable("assistant", categoryBean)
                bundle.putInt("type", ChatActivity.FROM_TYPE_CREATE_CUSTOM_ROLE_SUCCESS)
                intent.putExtras(bundle)
                intent.setClass(activity, ChatActivity::class.java)
                activity.startActivity(intent)
                // Finishing removes the creation screen, so going back from the chat does not
                // return to it.
                activity.finish()
            }
        }
    }
}
