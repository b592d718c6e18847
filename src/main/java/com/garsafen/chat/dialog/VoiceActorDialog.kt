/*
 * Shows three choices and hands each one to a VoiceActorClickListener built with this dialog and a
 * code: 0 for cancel, 1 for the male voice, 2 for the female one. show() returns null for a null
 * or finishing activity, and otherwise returns the dialog it showed.
 */
package com.garsafen.chat.dialog

import androidx.fragment.app.FragmentActivity
import com.garsafen.base.dialog.AbstractFragmentDialog
import com.garsafen.chat.R
import com.garsafen.chat.databinding.DialogVoiceActorBinding
import unnamed.VoiceActorClickListener

/** Picks the reading voice: questionSending gets 0 for the male voice, 1 for the female one. */
class VoiceActorDialog : AbstractFragmentDialog<DialogVoiceActorBinding>(true, true) {
    override val layoutId: Int = R.layout.dialog_voice_actor
    override val isUseDataBinding: Boolean = true

    var questionSending: (Int) -> Unit = {}

    companion object {
        fun show(activity: FragmentActivity?, questionSending: (Int) -> Unit): VoiceActorDialog? {
            if (activity == null || activity.isFinishing) return null
            return VoiceActorDialog().apply {
                // Set before show() so the callback is in place by the time any choice is tapped.
                this.questionSending = questionSending
                show(activity.supportFragmentManager, "VoiceActorDialog")
            }
        }
    }

    override fun initView() {
        mDataBinding?.apply {
            tvCancel.setOnClickListener(VoiceActorClickListener(this@VoiceActorDialog, 0))
            tvMaleVoice.setOnClickListener(VoiceActorClickListener(this@VoiceActorDialog, 1))
            tvFemaleVoice.setOnClickListener(VoiceActorClickListener(this@VoiceActorDialog, 2))
        }
    }
}
