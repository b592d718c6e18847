package com.garsafen.chat

import com.garsafen.base.utils.MMKVUtil

/** Keeps the chosen voice (key_voice_actor: 0 male, 1 female) and shows it on the settings row. */
class VoiceActorListener(private val activity: SettingActivity) : (Int) -> Unit {
    override fun invoke(voiceActor: Int) {
        MMKVUtil.setInformation("key_voice_actor", voiceActor)
        activity.mDataBinding.tvVoiceActor.text = if (voiceActor == 0) "男声" else "女声"
    }
}
