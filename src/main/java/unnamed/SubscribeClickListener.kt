/*
 * Handles clicks on ChatSubscribeActivity, where id picks the action: going back, toggling the
 * agreement checkbox, or choosing one of two pay modes.
 */
package unnamed

import android.view.View
import com.garsafen.chat.databinding.ActivityChatSubscribeBinding
import com.garsafen.chat.ui.ChatSubscribeActivity

class SubscribeClickListener(val activity: ChatSubscribeActivity, val id: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (id) {
            0 -> activity.handleBackPress()
            1 -> activity.mDataBinding.ckAgreement.isChecked = !activity.mDataBinding.ckAgreement.isChecked
            2 -> {
                // Sets payMode 1 and clears ckZfb, so only one pay checkbox stays checked.
                activity.payMode = 1
                activity.mDataBinding.includePayMode.ckWx.isChecked = true
                activity.mDataBinding.includePayMode.ckZfb.isChecked = false
            }
            else -> {
                activity.payMode = 2
                activity.mDataBinding.includePayMode.ckZfb.isChecked = true
                activity.mDataBinding.includePayMode.ckWx.isChecked = false
            }
        }
    }
}
