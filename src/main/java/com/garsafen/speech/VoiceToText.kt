/*
 * Wraps the iflytek cloud SpeechRecognizer as one shared instance for dictation into Mandarin
 * Chinese text. init builds the recognizer from the activity's application context. start resets
 * the session state, applies fixed parameters and begins listening, and stop ends listening.
 * Results come back through recognizerListener, which passes only the first plain result of each
 * session to the caller's callback. Errors other than code 20006 pass an empty string to the
 * callback.
 */
package com.garsafen.speech

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.iflytek.cloud.RecognizerListener
import com.iflytek.cloud.RecognizerResult
import com.iflytek.cloud.SpeechConstant
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechRecognizer
import com.garsafen.base.utils.ToastUtils
import com.garsafen.base.utils.logD
import com.garsafen.base.utils.logE
import org.json.JSONException
import org.json.JSONObject
import unnamed.ListenerDispatcher

/**
 * Call init with an activity before start or stop, because both use the recognizer, and
 * applyParameters uses the activity's application context for the audio path.
 */
class VoiceToText {

    @Volatile
    private var resultReceived = false
    private var appContext: Context? = null
    private var recognizer: SpeechRecognizer? = null
    /**
     * Holds json-mode text keyed by each result's sn, in arrival order. A repeated sn replaces its
     * text but keeps its original position.
     */
    private val resultMap = linkedMapOf<String?, String>()
    private val engineType = "cloud"
    private val language = "zh_cn"
    /**
     * Fixed at plain, so onResult always takes the plain branch.
     */
    private val resultType = "plain"
    /**
     * Collects plain result text for one session; start clears it.
     */
    private val buffer = StringBuffer()
    /**
     * A no-op until start sets the real callback.
     */
    private var mResultCallback: (String) -> Unit = {}

    companion object {
        /**
         * Created once, under a lock, on first access; init must still be called on it before
         * start or stop.
         */
        val getInstance: VoiceToText by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { VoiceToText() }
    }

    /**
     * Calling init again replaces the recognizer with a new one. A null activity passes a null
     * context to createRecognizer.
     */
    fun init(activity: Activity?) {
        appContext = activity?.applicationContext
        recognizer = SpeechRecognizer.createRecognizer(appContext, initListener)
    }

    /**
     * Property initializers run during construction, so this is already set when init uses it,
     * even though it is declared below init.
     */
    private val initListener = ListenerDispatcher(this)
    private val recognizerListener = object : RecognizerListener {
        override fun onVolumeChanged(volume: Int, data: ByteArray) {

        }

        override fun onBeginOfSpeech() {
            ToastUtils.showShort("开始说话")
            logD(" onBeginOfSpeech")
        }

        override fun onEndOfSpeech() {
            ToastUtils.showShort("结束说话")
            logD("onEndOfSpeech")
        }

        // isLast is not checked; only the resultReceived flag limits delivery. For example, if the
        // engine sends "hello" and then a final ",", the callback receives only "hello".
        override fun onResult(results: RecognizerResult, isLast: Boolean) {
            if (resultReceived) {
                return
            }
            if (resultType == "plain") {
                buffer.append(results.resultString)
                logD("onResult :$buffer ")
                mResultCallback.invoke(buffer.toString())
                resultReceived = true
            } else if (resultType == "json") {
                val text = JsonParser.parseIatResult(results.resultString)
                var sn: String? = null
                // 读取json结果中的sn字段
                try {
                    val resultJson = JSONObject(results.resultString)
                    // If the JSON fails to parse, sn stays null and the text is stored under the
                    // null key.
                    sn = resultJson.optString("sn")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                resultMap[sn] = text
                val resultBuffer = StringBuffer()
                for (s in resultMap.keys) {
                    resultBuffer.append(resultMap[s])
                }
            }
        }

        override fun onError(error: SpeechError) {
            logE(" onError  :" + error.getPlainDescription(true) + " threadName:" + Thread.currentThread().name)
            // For code 20006 the callback is not invoked at all, so the caller gets no
            // empty-string result.
            if (error.errorCode == 20006) {
                ToastUtils.showShort("需要开启录音权限，才能识别语音")
            } else {
                mResultCallback.invoke("")
            }
        }

        override fun onEvent(eventType: Int, arg1: Int, arg2: Int, bundle: Bundle?) {
            // session id event
            if (20001 == eventType) {
                logD("session id =" + bundle?.getString("session_id"))
            }
        }
    }

    /**
     * Clears earlier parameters, then sets the cloud engine, plain results, Mandarin Chinese,
     * front and back silence limits of 2000 and 5000, no punctuation, and wav audio saved in the
     * app's external msc files dir. Any exception is only logged, including one from a
     * recognizer!! when init was never called.
     */
    private fun applyParameters() {
        try {
            recognizer!!.setParameter(SpeechConstant.PARAMS, null)
            recognizer!!.setParameter(SpeechConstant.ENGINE_TYPE, engineType)
            recognizer!!.setParameter(SpeechConstant.RESULT_TYPE, resultType)
            // 设置语言
            if (language == "zh_cn") {
                logD("language = $language")
                // 设置语言区域
                recognizer!!.setParameter(SpeechConstant.LANGUAGE, "zh_cn")
                recognizer!!.setParameter(SpeechConstant.ACCENT, "mandarin")
            } else {
                recognizer!!.setParameter(SpeechConstant.LANGUAGE, language)
            }
            logD("last language:" + recognizer!!.getParameter(SpeechConstant.LANGUAGE))
            // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
            recognizer!!.setParameter(SpeechConstant.VAD_BOS, "2000")
            // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
            recognizer!!.setParameter(SpeechConstant.VAD_EOS, "5000")
            // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
            recognizer!!.setParameter(SpeechConstant.ASR_PTT, "0")
            // 设置音频保存格式和路径
            recognizer!!.setParameter(SpeechConstant.AUDIO_FORMAT, "wav")
            // This needs a non-null context and external files dir. If this throws, it is only
            // logged, and start still begins listening.
            recognizer!!.setParameter(SpeechConstant.ASR_AUDIO_PATH, appContext!!.getExternalFilesDir("msc")!!.absolutePath + "/iat.wav")
        } catch (ex: Exception) {
            logE(ex)
        }
    }

    /**
     * Session state is reset before listening, so text from an earlier session is neither appended
     * nor blocked. Any exception is swallowed, with no toast and no callback.
     */
    fun start(callback: (String) -> Unit) {
        try {
            resultReceived = false
            mResultCallback = callback
            buffer.setLength(0)
            resultMap.clear()
            applyParameters()
            val code = recognizer?.startListening(recognizerListener)
            logD(" startListening code: $code")
            // A null code means no recognizer exists because init was not called. It shows the
            // same failure toast as a nonzero code.
            if (code == null || code != 0) {
                ToastUtils.showShort("听写失败,错误码：$code")
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Throws NullPointerException if init was never called.
     */
    fun stop() {
        recognizer!!.stopListening()
    }
}
