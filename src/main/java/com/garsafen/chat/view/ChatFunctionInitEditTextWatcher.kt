/*
 * Swaps the send button and the add icon in the message input as the text changes, and copies any
 * non-blank text into chatFunction.pendingText.
 */
package com.garsafen.chat.view

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.garsafen.chat.databinding.IncludeSendMsgEditBinding

class ChatFunctionInitEditTextWatcher(
    val binding: IncludeSendMsgEditBinding,
    val chatFunction: ChatFunction
) : TextWatcher {

    /**
     * This watcher only ever sets this flag to false.
     */
    var isSetFlSendConstraint: Boolean = false

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Null or whitespace-only text hides send and shows add, but leaves pendingText at its
        // last non-blank value.
        if (s.isNullOrBlank()) {
            this.isSetFlSendConstraint = false
            this.binding.flSend.visibility = View.GONE
            this.binding.ivAdd.visibility = View.VISIBLE
            return
        }
        this.chatFunction.pendingText = s.toString()
        this.binding.flSend.visibility = View.VISIBLE
        this.binding.ivAdd.visibility = View.GONE
    }
}
