@file:JvmName("VoiceLiveData")
package com.garsafen.speech

import androidx.lifecycle.MutableLiveData

// The Kotlin names of VoiceConstantsKt's LiveData (the same instances).
val speechContentLiveData: MutableLiveData<String> get() = VoiceConstantsKt.speechContentLiveData
val speechContentAssistLiveData: MutableLiveData<String> get() = VoiceConstantsKt.speechContentAssistLiveData
val speechToTextLiveData: MutableLiveData<Boolean> get() = VoiceConstantsKt.speechToTextLiveData
