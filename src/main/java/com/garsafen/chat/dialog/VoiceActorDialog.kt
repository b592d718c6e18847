package com.garsafen.chat.dialog

import androidx.fragment.app.FragmentActivity
import com.garsafen.base.dialog.AbstractFragmentDialog
import com.garsafen.chat.R
import com.garsafen.chat.databinding.DialogVoiceActorBinding
import unnamed.VoiceActorClickListener

/** "选择声音": questionSending gets 0 for 男声, 1 for 女声; 取消 only closes. */
class VoiceActorDialog : AbstractFragmentDialog<DialogVoiceActorBinding>(true, true) {
    companion object {
        fun show(activity: FragmentActivity?, questionSending: (Int) -> Unit) {
            activity ?: return
            if (activity.isFinishing) return
            val dialog = VoiceActorDialog()
            dialog.questionSending = questionSending
            dialog.show(activity.supportFragmentManager, "VoiceActorDialog")
        }
    }

    var questionSending: (Int) -> Unit = {}
    override val isUseDataBinding: Boolean = true
    override val layoutId: Int = R.layout.dialog_voice_actor

    override fun initView() {
        mDataBinding?.let {
            it.tvCancel.setOnClickListener(VoiceActorClickListener(this, 0))
            it.tvMaleVoice.setOnClickListener(VoiceActorClickListener(this, 1))
            it.tvFemaleVoice.setOnClickListener(VoiceActorClickListener(this, 2))
        }
    }
}
