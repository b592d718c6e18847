package com.garsafen.chat

import com.garsafen.base.const_.KeyMmkvKt
import com.garsafen.base.utils.MMKVUtil

/** VoiceActorDialog's choice for the settings screen: stores it (0 男声, 1 女声) and shows it. */
class VoiceActorListener(private val activity: SettingActivity) : (Int) -> Unit {
    override fun invoke(voice: Int) {
        MMKVUtil.setInformation(KeyMmkvKt.MM_KV_VOICE_ACTOR, voice)
        activity.mDataBinding.tvVoiceActor.text = if (voice == 0) "男声" else "女声"
    }
}
