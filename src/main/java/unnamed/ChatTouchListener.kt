/*
 * Handles touches for the chat input. Kind 0 hides the soft keyboard for the message field on any
 * touch. Any other kind starts speech-to-text and shows the voice dialog on press, then stops
 * speech-to-text on release.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import com.garsafen.chat.extend.hideKeyBoard
import com.garsafen.chat.view.ChatFunction
import com.garsafen.speech.speechToTextLiveData
import com.garsafen.speech.dialog.VoiceToTextDialog

class ChatTouchListener(
    val chatFunction: ChatFunction,
    val kind: Int
) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                // Without an attached activity, nothing is hidden and the touch passes through.
                val activity = chatFunction.activity ?: return false
                val binding = chatFunction.sendMsgBinding
                hideKeyBoard(activity, binding?.etMsg)
            }
            else -> {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        speechToTextLiveData.postValue(true)
                        VoiceToTextDialog.show(chatFunction.activity!!, chatFunction.fromType)
                    }
                    MotionEvent.ACTION_UP -> {
                        speechToTextLiveData.postValue(false)
                    }
                }
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false
    }
}
