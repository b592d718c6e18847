/*
 * Wraps an iFlytek SpeechSynthesizer to read text aloud. init creates the synthesizer and records
 * which screen it serves. start picks a language from the text, chooses a voice and begins
 * speaking. The shared fields voiceName, fallback and currentText carry state between
 * configureParams, the voice helpers and the listener. On the first error 11200 the listener sets
 * fallback and speaks the same text again, and fallback makes the helpers ignore server-supplied
 * voices. Any other outcome runs completeCallback. init must run before start; until then
 * synthesizer is null and start does nothing.
 */
package com.garsafen.speech

import android.app.Activity
import android.os.Bundle
import com.iflytek.cloud.InitListener
import com.iflytek.cloud.SpeechConstant
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechEvent
import com.iflytek.cloud.SpeechSynthesizer
import com.iflytek.cloud.SynthesizerListener
import com.garsafen.base.analysis.TrackUtil
import com.garsafen.base.utils.ContextHolder
import com.garsafen.base.utils.MMKVUtil
import com.garsafen.base.utils.isNullOrEmpty
import com.garsafen.base.utils.logD
import com.garsafen.speech.bean.SpeaksBean
import com.garsafen.speech.manager.SpeakerManager
import com.garsafen.speech.utils.LangUtil
import unnamed.SdkInitListener

class TextToSpeech {

    /**
     * Every use goes through a safe call, so all calls are no-ops before init.
     */
    var synthesizer: SpeechSynthesizer? = null
    /**
     * Reset to false by each start and set to true by the first 11200 error. While true, the voice
     * helpers return only their built-in defaults.
     */
    private var fallback = false
    /**
     * Kept between calls. applyVoiceForLang overwrites it except in the custom-role case, where a
     * value from setPlayActor survives.
     */
    private var voiceName = "xiaoyu"
    private val engineType = SpeechConstant.TYPE_CLOUD

    /**
     * Invoked by both stop and onCompleted. It is replaced only when start receives a non-null
     * lambda.
     */
    var completeCallback: () -> Unit = {}
    /**
     * Saved so the listener can resynthesize the same text after an error.
     */
    private var currentText = ""


    /**
     * 当前会话来源
     */
    private var fromType = FROM_TYPE_HOME

    companion object {
        const val FROM_TYPE_HOME = 1001             // 首页
        const val FROM_TYPE_ASSISTANT = 1002        // AI助手
        const val FROM_TYPE_COLLECT = 1003
        const val FROM_TYPE_CREATE_CUSTOM_ROLE = 1004 // 创建自定义角色
    }

    private val initListener: InitListener = SdkInitListener.secondListener  // 讯飞初始化

    /**
     * Outside the custom-role screen, a missing key_voice_actor reads as 0 and so counts as male.
     */
    private fun isMaleVoice(): Boolean {
        return if (fromType == FROM_TYPE_CREATE_CUSTOM_ROLE) {
            SpeakerManager.gender == "male"
        } else {
            MMKVUtil.getInformation("key_voice_actor", 0) == 0
        }
    }

    fun init(activity: Activity?, fromType: Int) {
        this.fromType = fromType
        synthesizer = SpeechSynthesizer.createSynthesizer(activity, initListener)
    }

    /**
     * Used for screens other than home, collect and custom role. SpeakerManager.figurePeopleSpeak
     * is read as comma-separated key:voice pairs. For example, "cn:a,en:b" with key "en" yields
     * "b". If none matches, manVoice is returned, and empty data gives womenVoice. The match is a
     * substring test, and the last match wins. It also writes voiceName as a side effect.
     */
    private fun selectVoice(key: String, manVoice: String, womenVoice: String): String {
        if (fallback){
            return if (SpeakerManager.gender == "male"){
                manVoice
            }else{
                womenVoice
            }
        }
        val figurePeopleSpeak = SpeakerManager.figurePeopleSpeak
        if (figurePeopleSpeak.isNullOrEmpty()) {
            voiceName = womenVoice
        } else {
            voiceName = manVoice
            val split = figurePeopleSpeak?.split(",")
            split?.forEach {
                if (it.contains(key)) {
                    voiceName = it.split(":")[1]
                }
            }
        }
        return voiceName
    }

    /**
     * Falls back to default when in fallback mode or when the speaker or its women entry is null.
     */
    private fun chooseWomenVoice(speaker: SpeaksBean.Speaker?,  default: String) : String{
        return if (fallback){
            default
        }else{
            speaker?.women ?: default
        }
    }

    /**
     * Same rule as chooseWomenVoice, applied to the man entry.
     */
    private fun chooseManVoice(speaker: SpeaksBean.Speaker?,  default: String) : String{
        return if (fallback){
            default
        }else{
            speaker?.man ?: default
        }
    }

    /**
     * 根据当前语言选择语音音色
     */
    private fun applyVoiceForLang(key: String) {
        // For a custom role, a non-empty voiceName set earlier is kept. On the first call it is
        // the initial "xiaoyu". A retry in fallback mode still replaces it.
        if (fromType == FROM_TYPE_CREATE_CUSTOM_ROLE && !voiceName.isNullOrEmpty() && !fallback){
            return
        }
        val speaksBean = SpeakerManager.speaksBean
        // Home, collect and custom role take the voice by gender from SpeakerManager.speaksBean.
        // Other screens use selectVoice. Japanese and Korean use the same default for both
        // genders.
        voiceName = when (key) {
            "cn" -> {
                when (fromType) {
                    FROM_TYPE_HOME, FROM_TYPE_COLLECT, FROM_TYPE_CREATE_CUSTOM_ROLE -> {
                        if (isMaleVoice()) chooseManVoice(speaksBean?.cn, "xiaoyu")
                        else chooseWomenVoice(speaksBean?.cn, "xiaoyan")
                    }
                    else -> selectVoice(key, "xiaoyu", "xiaoyan")
                }
            }
            "en" -> {
                when (fromType) {
                    FROM_TYPE_HOME, FROM_TYPE_COLLECT, FROM_TYPE_CREATE_CUSTOM_ROLE -> {
                        if (isMaleVoice()) chooseManVoice(speaksBean?.en, "henry")
                        else chooseWomenVoice(speaksBean?.en, "vimary")
                    }
                    else -> selectVoice(key, "henry", "vimary")
                }
            }
            "jp" -> {
                when (fromType) {
                    FROM_TYPE_HOME, FROM_TYPE_COLLECT, FROM_TYPE_CREATE_CUSTOM_ROLE -> {
                        if (isMaleVoice()) chooseManVoice(speaksBean?.jp, "x2_JaJp_ZhongCun")
                        else chooseWomenVoice(speaksBean?.jp, "x2_JaJp_ZhongCun")
                    }
                    else -> selectVoice(key, "x2_JaJp_ZhongCun", "x2_JaJp_ZhongCun")
                }
            }
            "kr" -> {
                when (fromType) {
                    FROM_TYPE_HOME, FROM_TYPE_COLLECT, FROM_TYPE_CREATE_CUSTOM_ROLE -> {
                        if (isMaleVoice()) chooseManVoice(speaksBean?.kr, "x2_KoKr_Miya")
                        else chooseWomenVoice(speaksBean?.kr, "x2_KoKr_Miya")
                    }
                    else -> selectVoice(key, "x2_KoKr_Miya", "x2_KoKr_Miya")
                }
            }
            else -> {
                if (isMaleVoice()) "henry" else "vimary"
            }
        }
    }


    /**
     * PARAMS null clears earlier settings before each run. The voice is chosen by
     * applyVoiceForLang before VOICE_NAME is set, so that line reads the updated voiceName.
     */
    fun configureParams(text: String) {
        synthesizer?.run {
            setParameter(SpeechConstant.PARAMS, null)
            // 云端
            if (engineType == SpeechConstant.TYPE_CLOUD) {
                //设置使用云端引擎
                setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD)
                //设置是否返回数据
                setParameter(SpeechConstant.TTS_DATA_NOTIFY, "1")
                //设置云端发音参数
                setParameter(SpeechConstant.SPEED, "70")
                // Checks run in order, so text that passes several tests takes the first branch.
                // The speed becomes 50 for Chinese, Japanese and English, while Korean keeps the
                // 70 set above.
                when {
                    LangUtil.isChinese(text) -> {
                        setParameter(SpeechConstant.SPEED, "50")
                        applyVoiceForLang("cn")
                    }
                    LangUtil.isJapanese(text) -> {
                        applyVoiceForLang("jp")
                        setParameter(SpeechConstant.SPEED, "50")
                    }
                    LangUtil.isKorean(text) -> {
                        applyVoiceForLang("kr")
                    }
                    else -> {
                        applyVoiceForLang("en")
                        setParameter(SpeechConstant.SPEED, "50")
                    }
                }
                // 设置发音人
                setParameter(SpeechConstant.VOICE_NAME, voiceName)
                //设置合成音频的音高
                setParameter(SpeechConstant.PITCH, "50")
                //设置合成音频的音量
                setParameter(SpeechConstant.VOLUME, "50")
            } else {
                setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_LOCAL)
                setParameter(SpeechConstant.VOICE_NAME, "")
            }
            // 设置音频流类型，播放合成音频时不打断音乐播放
            setParameter(SpeechConstant.STREAM_TYPE, "3")
            setParameter(SpeechConstant.KEY_REQUEST_FOCUS, "false")
        }
    }

    /**
     * A null actor is ignored. The value lasts only for the custom-role screen; other screens
     * overwrite it on the next configureParams.
     */
    fun setPlayActor(actor: String?) {
        actor?.let {
            voiceName = it
        }
    }

    /**
     * A null text still stores the callback but speaks nothing. Resetting fallback gives each new
     * text one retry.
     */
    fun start(text: String?, complete: (() -> Unit)? = null) {
        // 设置合成结束的回调
        if (complete != null) {
            completeCallback = complete
        }
        text?.let {
            fallback = false
            configureParams(text)
            currentText = text
            // The result is null when no synthesizer exists. Only a return code of 0 is tracked.
            val startSpeaking = synthesizer?.startSpeaking(text, synthesizerListener)
            if (startSpeaking == 0) {
                TrackUtil.onEvent(ContextHolder.application, "qianyan_voice", "voice_reading")
            }
            logD("start code: $startSpeaking")
        }
    }

    /**
     * Runs completeCallback directly, whether or not anything was speaking.
     */
    fun stop() {
        synthesizer?.stopSpeaking()
        completeCallback()
    }

    private val synthesizerListener: SynthesizerListener = object : SynthesizerListener {
        override fun onSpeakBegin() {
            logD("onSpeakBegin")
        }

        override fun onSpeakPaused() {
            logD("onSpeakPause")
        }

        override fun onSpeakResumed() {
            logD("onSpeakResumed")
        }

        override fun onSpeakProgress(percent: Int, beginPos: Int, endPos: Int) {

        }

        override fun onBufferProgress(percent: Int, beginPos: Int, endPos: Int, info: String) {

        }

        override fun onCompleted(error: SpeechError?) {
            logD("onCompleted :${error?.errorCode}")
            // A null error counts as normal completion. The first error 11200 restarts the same text
            // with fallback voices instead of completing, so the callback waits for the retry.
            if ((error?.errorCode ?: 1) == 11200 && !fallback){
                fallback = true
                // 重新配置一次
                configureParams(text = currentText)
                // Passing this sends the retry's outcome back to onCompleted. Because fallback is
                // now true, a second 11200 goes to the else branch and completes.
                val startSpeaking = synthesizer?.startSpeaking(currentText, this)
                if (startSpeaking == 0) {
                    TrackUtil.onEvent(ContextHolder.application, "qianyan_voice", "voice_reading")
                }
                logD("restart start code: $startSpeaking")
            }else{
                completeCallback()
            }
        }

        override fun onEvent(eventType: Int, arg1: Int, arg2: Int, bundle: Bundle?) {
            logD("onEvent ：${synthesizer?.isSpeaking} arg1: $arg1  agg2: $arg2")
            // EVENT_SESSION_ID == eventType 从bundle中取出sessionID
            if (SpeechEvent.EVENT_SESSION_ID == eventType) {
                // The session id is only logged.
                val sid = bundle?.getString(SpeechEvent.KEY_EVENT_SESSION_ID)
                logD("session id =$sid")
            }
            if (SpeechEvent.EVENT_TTS_BUFFER == eventType) {
                val buf = bundle?.getByteArray(SpeechEvent.KEY_EVENT_TTS_BUFFER)
                logD("EVENT_TTS_BUFFER = " + buf!!.size)
            }
        }
    }
}
