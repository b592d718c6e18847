/*
 * Handles taps on the chat input bar, with the constructor's mode choosing the action. Mode 0
 * sends the typed text through chatFunction's callback and then clears the field. Mode 1 switches
 * between text entry and the voice control, and stores or restores text through
 * chatFunction.pendingText. Any other mode opens or folds the attachment list with an animation
 * and moves the keyboard the other way. The branches in modes 1 and above are picked by reading
 * the current visibility of etMsg and subjoinRecycleView, so those views carry the state between
 * taps.
 */
package unnamed

import android.view.View
import com.garsafen.base.utils.ToastUtils
import com.garsafen.base.utils.checkAntiShake
import com.garsafen.chat.R
import com.garsafen.chat.databinding.IncludeSendMsgEditBinding
import com.garsafen.chat.extend.hideKeyBoard
import com.garsafen.chat.extend.showKeyboard
import com.garsafen.chat.utils.AnimUtil
import com.garsafen.chat.view.ChatFunction

class ChatInputClickListener(private val binding : IncludeSendMsgEditBinding, private val chatFunction: ChatFunction,private val mode : Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // Sending runs only when checkAntiShake returns false for this view's id.
                if (!checkAntiShake(v.id)) {
                    val msg = binding.etMsg.text
                    if (msg.isNullOrBlank()) {
                        ToastUtils.showShort("信息不能为空")
                        return
                    }
                    // toString copies the text before the field is cleared on the next line, and
                    // the callback's second argument is passed as null.
                    chatFunction.mSendMsgCallBack.invoke(msg.toString(),null)
                    binding.etMsg.setText("")
                    chatFunction.activity?.hideKeyBoard(binding.etMsg)
                }
            }

            1 -> {
                val msg = binding.etMsg.text
                if (binding.etMsg.visibility == View.VISIBLE) {
                    //点击语音按钮
                    //1.文字框内容置为空
                    if (msg.isNullOrBlank()) {
                        // pendingText is cleared only for blank input, and non-blank text is not
                        // saved into it here. A later switch back therefore restores whatever
                        // pendingText already held.
                        chatFunction.pendingText = ""
                    }
                    binding.etMsg.setText("")
                    //2.文字框不显示
                    binding.etMsg.visibility = View.GONE
                    //3.语音控件显示
                    binding.tvVoice.visibility = View.VISIBLE
                    //4.按钮控件不可点击
                    binding.flSend.isClickable = false
                    //5.iv键盘切换按钮变为chat_icon_input_keyboard
                    binding.ivInputControl.setImageResource(R.mipmap.chat_icon_input_keyboard)
                    //6.收起键盘
                    chatFunction.activity?.hideKeyBoard(binding.etMsg)
                } else {
                    //点击键盘按钮
                    //1.文字框显示
                    binding.etMsg.setText(chatFunction.pendingText)
                    // This puts the cursor after the restored text, for example at 5 for "hello",
                    // or at 0 when pendingText is null.
                    binding.etMsg.setSelection(chatFunction.pendingText?.length ?: 0)
                    binding.etMsg.visibility = View.VISIBLE
                    //2.语音控件不显示
                    binding.tvVoice.visibility = View.GONE
                    //3.按钮控件可点击
                    binding.flSend.isClickable = true
                    //4.iv键盘切换按钮变为chat_icon_input_voice
                    binding.ivInputControl.setImageResource(R.mipmap.chat_icon_input_voice)
                    // Focus is requested before showKeyboard so the keyboard attaches to this
                    // field.
                    binding.etMsg.isFocusable = true
                    binding.etMsg.requestFocus()
                    chatFunction.activity?.showKeyboard(binding.etMsg)
                }
            }

            else -> {
                //附属功能展开与隐藏
                //1.当附属功能是隐藏状态:展开附属功能，收起键盘
                if (binding.subjoinRecycleView.visibility == View.GONE) {
                    //三角形旋转
                    AnimUtil.triangleViewAnim(binding.ivAdd)
                    //收起键盘
                    binding.etMsg.clearFocus()
                    chatFunction.activity?.hideKeyBoard(binding.etMsg)
                    //展开附属功能
                    binding.subjoinRecycleView.visibility = View.VISIBLE
                    // The second measured value is the end size of the open animation, which
                    // starts from 0.
                    val value = chatFunction.measureView(binding.subjoinRecycleView)
                    AnimUtil.foldOrExpendAnim(binding.subjoinRecycleView, 0, value[1])
                } else {
                    //2.当附属功能是展开状态:弹出键盘，收起附属功能
                    //三角形旋转
                    AnimUtil.triangleViewAnim(binding.ivAdd)
                    //弹出键盘
                    binding.etMsg.requestFocus()
                    chatFunction.activity?.showKeyboard(binding.etMsg)
                    //收起附属功能
                    val value = chatFunction.measureView(binding.subjoinRecycleView)
                    // This runs the reverse animation from the measured value down to 0. This
                    // branch does not set the list to GONE itself.
                    AnimUtil.foldOrExpendAnim(binding.subjoinRecycleView, value[1], 0)
                }
            }
        }

    }

}
