/*
 * Handles two clicks on the role-creation screen, chosen by mode. Mode 0 submits the name and
 * description: repeated clicks are filtered out, a blank field shows a toast, and unchanged values
 * open the chat straight away with no request. Otherwise it asks the view model for a custom role
 * and passes the result to ResultObserver along with the description. Any other mode copies the
 * description field's hint to the clipboard, but only when the field is empty.
 */
package unnamed

import android.view.View
import com.garsafen.base.analysis.TrackUtil
import com.garsafen.base.utils.ToastUtils
import com.garsafen.base.utils.checkAntiShake
import com.garsafen.base.utils.isNullOrEmpty
import com.garsafen.chat.extend.copyContentToClipBoard
import com.garsafen.chat.ui.ChatActivity
import com.garsafen.chat.ui.CreateRoleActivity

class CreateRoleClickListener(val activity: CreateRoleActivity, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when(mode) {
            0 -> {
                if (!view.id.checkAntiShake()) {
                    TrackUtil.onEvent(activity, "qianyan_personal", "personal_custom_button")
                    val name = activity.mDataBinding.editName.text.toString()
                    val desc = activity.mDataBinding.editDes.text.toString()
                    if (name.isBlank() || desc.isBlank()) {
                        ToastUtils.showShort("角色名称相关信息未输入完整。")
                        return
                    }
                    // The shortcut needs both values to match. Changing just one of them still
                    // sends the request.
                    if (name == activity.title && desc == activity.question) {
                        activity.navigateToChat(activity.category, ChatActivity.FROM_TYPE_CREATE_ROLE_NO_UPDATE, desc)
                        return
                    }
                    activity.mViewModel.getUserCustomRole(name, desc, activity.roleId)
                        .observe(activity, ResultObserver(activity, desc))
                }
            }
            else -> {
                val desc = activity.mDataBinding.editDes.text.toString()
                val hint = activity.mDataBinding.editDes.hint.toString()
                if (desc.isNullOrEmpty()) {
                    copyContentToClipBoard(activity, hint)
                }
            }
        }
    }
}
