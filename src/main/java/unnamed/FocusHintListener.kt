/*
 * One focus listener class serves two views, and the constructor used decides which. Built from
 * CreateRoleActivity it is type 0; built from IncludeSendMsgEditBinding it is type 1. The target
 * is stored as Any and cast back in onFocusChange, so type and target must stay paired. Only
 * gaining focus acts; losing focus does nothing.
 */
package unnamed

import android.view.View
import com.garsafen.chat.databinding.IncludeSendMsgEditBinding
import com.garsafen.chat.ui.CreateRoleActivity

// Focus listener shared by the create-role screen (type 0) and the send-message bar (other types)
class FocusHintListener : View.OnFocusChangeListener {
    @JvmField
    val type: Int

    @JvmField
    val target: Any

    constructor(createRoleActivity: CreateRoleActivity) {
        this.type = 0
        this.target = createRoleActivity
    }

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (type) {
            0 -> {
                val createRoleActivity = target as CreateRoleActivity
                if (hasFocus) {
                    createRoleActivity.mDataBinding.editDes.hint = ""
                }
            }
            else -> {
                val includeSendMsgEditBinding = target as IncludeSendMsgEditBinding
                if (hasFocus) {
                    // 8 is View.GONE, so the subjoin list is removed from the layout while the
                    // edit box has focus.
                    includeSendMsgEditBinding.subjoinRecycleView.visibility = 8
                }
            }
        }
    }

    constructor(includeSendMsgEditBinding: IncludeSendMsgEditBinding) {
        this.type = 1
        this.target = includeSendMsgEditBinding
    }
}
