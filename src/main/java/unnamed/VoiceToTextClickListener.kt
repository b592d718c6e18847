/*
 * Handles the voice-to-text dialog's buttons, chosen by mode. Mode 0 logs a cancel event, hides
 * the keyboard and closes the dialog. Any other mode logs a send event and, when the text is
 * non-empty, posts it to the live data that matches the dialog's origin before closing.
 */
package unnamed

import android.view.View
import com.garsafen.base.analysis.TrackUtil
import com.garsafen.base.utils.ToastUtils
import com.garsafen.speech.TextToSpeech
import com.garsafen.speech.databinding.DialogVoiceToTextBinding
import com.garsafen.speech.dialog.VoiceToTextDialog
import com.garsafen.speech.speechContentAssistLiveData
import com.garsafen.speech.speechContentLiveData

class VoiceToTextClickListener(
    private val dialog: VoiceToTextDialog,
    private val binding: DialogVoiceToTextBinding,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                TrackUtil.onEvent(dialog.applicationContext, "qianyan_voice", "voice_to_text_cancel")
                dialog.hideKeyboard(binding.etSpeechText)
                dialog.finish()
            }

            else -> {
                TrackUtil.onEvent(dialog.applicationContext, "qianyan_voice", "voice_to_text_send")
                val curEditText = dialog.mDataBinding.etSpeechText.text.toString()
                // Empty text shows a toast and keeps the dialog open. The text is not trimmed, so
                // whitespace alone counts as content.
                if (curEditText.isNotEmpty()) {
                    // A fromType that matches neither constant still closes the dialog without
                    // posting anything.
                    if (dialog.fromType == TextToSpeech.FROM_TYPE_HOME) {
                        speechContentLiveData.postValue(curEditText)
                    }
                    if (dialog.fromType == TextToSpeech.FROM_TYPE_ASSISTANT) {
                        speechContentAssistLiveData.postValue(curEditText)
                    }
                    dialog.hideKeyboard(binding.etSpeechText)

                    dialog.finish()
                } else {
                    ToastUtils.showShort("发送内容不能为空")
                }
            }
        }
    }
}
