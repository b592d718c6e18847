/*
 * Reads text aloud through the iFlytek SpeechSynthesizer and picks a voice from the language it
 * detects in the text. init must run first, because it creates the synthesizer; until then start
 * and stop only act on a null reference and speak nothing. start clears and resets the engine
 * parameters, sets the shared voiceName through selectVoiceByLanguage, then starts speaking. The
 * stored completion callback runs when the listener reports onCompleted and also on every stop
 * call. fromType, set in init, decides whether voices come from per-language male/female settings
 * or from the figure voice mapping.
 */
package com.garsafen.speech

import android.app.Activity
import android.os.Bundle
import com.iflytek.cloud.InitListener
import com.iflytek.cloud.SpeechError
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
import unnamed.SpeechInitListeners

class VoiceToSpeech {
    private var synthesizer: SpeechSynthesizer? = null
    private var voiceName: String = "xiaoyu"
    private val engineType = "cloud" // "cloud"、“local”
    /**
     * This is replaced only when start receives a non-null callback, so a later start without one
     * reuses the previous callback.
     */
    private var speakCompleteCallback: () -> Unit = {}
    private var fromType = FROM_TYPE_HOME
    private val initListener: InitListener = SpeechInitListeners.INSTANCE



    private val synthesizerListener = object : SynthesizerListener {
        override fun onSpeakBegin() {
            logD("onSpeakBegin")
        }

        override fun onBufferProgress(p0: Int, p1: Int, p2: Int, p3: String) {
        }

        override fun onSpeakPaused() {
            logD("onSpeakPause")
        }

        override fun onSpeakResumed() {
            logD("onSpeakResumed")
        }

        override fun onSpeakProgress(p0: Int, p1: Int, p2: Int) {
        }

        override fun onCompleted(p0: SpeechError?) {
            logD("onCompleted :${p0?.errorCode}")
            speakCompleteCallback.invoke()
        }

        override fun onEvent(p0: Int, p1: Int, p2: Int, p3: Bundle?) {
            logD("onEvent ：${synthesizer?.isSpeaking} arg1: $p1  agg2: $p2")
            // session id event
            if (20001 == p0) {
                logD("session id =${p3?.getString("session_id")}")
            }
            // synthesized audio buffer event
            if (21001 == p0) {
                val data = p3?.getByteArray("buffer")
                logD("EVENT_TTS_BUFFER = ${data!!.size}")
            }
        }
    }



    private fun pickMaleVoice(speaker: SpeaksBean.Speaker?, defaultVoice: String): String {
        return speaker?.man ?: defaultVoice
    }

    private fun pickFemaleVoice(speaker: SpeaksBean.Speaker?, defaultVoice: String): String {
        return speaker?.women ?: defaultVoice
    }

    /**
     * The mapping is a comma-separated list of entries of the form lang:voice, matched by
     * substring, and the last matching entry wins. For example, "cn:a,en:b" with lang "en" gives
     * "b". This method also writes voiceName as a side effect.
     */
    private fun resolveFigureVoice(lang: String, defaultVoice: String): String {
        val figurePeopleSpeak = SpeakerManager.figurePeopleSpeak
        if (figurePeopleSpeak.isNullOrEmpty()) return defaultVoice

        voiceName = defaultVoice // Initialize voiceName with default value
        figurePeopleSpeak?.split(",")?.forEach { spea ->
            if (spea.contains(lang)) {
                voiceName = spea.split(":")[1]
            }
        }

        return voiceName
    }

    private fun isMaleVoice(): Boolean {
        // A stored value of 0, or no stored value at all, counts as the male voice; any other
        // value selects the female one.
        return MMKVUtil.getInformation("key_voice_actor", 0) == 0
    }

    private fun selectVoiceByLanguage(lang: String) {
        val speakBean = SpeakerManager.speaksBean

        // Only FROM_TYPE_HOME uses the speaksBean male/female pair with hard-coded fallbacks, and
        // for jp and kr both fallbacks are the same voice; any other fromType goes through the
        // figure mapping.
        when (lang) {
            "cn" -> voiceName = if (fromType == FROM_TYPE_HOME) {
                if (isMaleVoice()) pickMaleVoice(speakBean?.cn, "xiaoyu") else pickFemaleVoice(speakBean?.cn, "xiaoyan")
            } else {
                resolveFigureVoice(lang, "xiaoyu")
            }
            "jp" -> voiceName = if (fromType == FROM_TYPE_HOME) {
                if (isMaleVoice()) pickMaleVoice(speakBean?.jp, "x2_JaJp_ZhongCun") else pickFemaleVoice(speakBean?.jp, "x2_JaJp_ZhongCun")
            } else {
                resolveFigureVoice(lang, "x2_JaJp_ZhongCun")
            }
            "kr" -> voiceName = if (fromType == FROM_TYPE_HOME) {
                if (isMaleVoice()) pickMaleVoice(speakBean?.kr, "x2_KoKr_Miya") else pickFemaleVoice(speakBean?.kr, "x2_KoKr_Miya")
            } else {
                resolveFigureVoice(lang, "x2_KoKr_Miya")
            }
            "en" -> voiceName = if (fromType == FROM_TYPE_HOME) {
                if (isMaleVoice()) pickMaleVoice(speakBean?.en, "henry") else pickFemaleVoice(speakBean?.en, "vimary")
            } else {
                resolveFigureVoice(lang, "henry")
            }
            else -> voiceName = if (isMaleVoice()) "henry" else "vimary"
        }
    }

    fun init(context: Activity?, fromType: Int) {
        this.fromType = fromType
        synthesizer = SpeechSynthesizer.createSynthesizer(context, initListener)
    }

    /**
     * start speaknig
     * @param text content to read
     * @param callBack callback after complete read
     */
    fun start(text: String?, callBack: (() -> Unit)? = null) {
        if (callBack != null) {
            speakCompleteCallback = callBack
        }

        text?.let { content ->
            var code: Int? = null
            synthesizer?.apply {
                // Passing null for "params" clears the parameters left over from the previous call
                // before the new ones are set.
                setParameter("params", null)
                if (engineType == "cloud") {
                    setParameter("engine_type", "cloud")
                    setParameter("tts_data_notify", "1")
                    // The base speed of 70 stays in effect only for Korean, because the Chinese,
                    // Japanese and English branches lower it to 50.
                    setParameter("speed", "70")
                    // The checks run in order, so text that passes more than one detector takes
                    // the first match; text that passes none is treated as English.
                    when {
                        LangUtil.isChinese(content) -> {
                            setParameter("speed", "50")
                            selectVoiceByLanguage("cn")
                        }
                        LangUtil.isJapanese(content) -> {
                            selectVoiceByLanguage("jp")
                            setParameter("speed", "50")
                        }
                        LangUtil.isKorean(content) -> {
                            selectVoiceByLanguage("kr")
                        }
                        else -> {
                            selectVoiceByLanguage("en")
                            setParameter("speed", "50")
                        }
                    }
                    // voice_name must be set after the branch above, because selectVoiceByLanguage
                    // is what fills voiceName.
                    setParameter("voice_name", voiceName)
                    setParameter("pitch", "50")
                    setParameter("volume", "50")
                } else {
                    setParameter("engine_type", "local")
                    setParameter("voice_name", "")
                }
                setParameter("stream_type", "3")
                setParameter("request_audio_focus", "false")
            }
            code = synthesizer?.startSpeaking(text, synthesizerListener)
            // A return code of 0 means speaking started, so the analytics event is recorded only
            // for successful starts.
            if (code == 0) {
                TrackUtil.onEvent(ContextHolder.application, "qianyan_voice", "voice_reading")
            }
            logD("start code: $code")
        }
    }

    fun stop() {
        // The callback runs right after stopping, whether or not anything was playing.
        synthesizer?.stopSpeaking()
        speakCompleteCallback.invoke()
    }


    companion object {
        const val FROM_TYPE_HOME = 1001
        const val FROM_TYPE_ASSISTANT = 1002
        const val FROM_TYPE_COLLECT = 1003    //shoucang
    }


}
