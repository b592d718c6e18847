/*
 * A dialog-styled activity for voice dictation that runs speech recognition through the shared
 * VoiceToText instance and puts the result into an editable text field. The companion's show
 * either asks for RECORD_AUDIO through an explanation dialog or launches the activity with a
 * from_type extra. initView requests the permission, or, if it is already granted, starts
 * recognition right away and wires the speak button. onSpeechTouch starts recognition and a wave
 * animation on press and stops both on release. Each result is appended to the existing field
 * text, and the placeholder "未识别到内容" is shown whenever nothing is left.
 */
package com.garsafen.speech.dialog

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.garsafen.base.analysis.TrackUtil
import com.garsafen.base.dialog.BaseDialogActivity
import com.garsafen.base.dialog.PermissionExplainDialog
import com.garsafen.base.utils.logD
import com.garsafen.base.utils.ToastUtils
import com.garsafen.speech.R
import com.garsafen.speech.VoiceToText
import com.garsafen.speech.databinding.DialogVoiceToTextBinding
import com.garsafen.speech.speechToTextLiveData
import unnamed.ChatClickListener
import unnamed.LiveDataObserver
import unnamed.ScrollTouchListener
import unnamed.VoiceToTextClickListener
import java.util.LinkedList

/**
 * 描述：语音听写
 */
class VoiceToTextDialog : BaseDialogActivity() {

    lateinit var mDataBinding: DialogVoiceToTextBinding

    val speechToText = VoiceToText.getInstance
    /**
     * onSpeechTouch ignores every touch while this is false. initView sets it to true right after
     * requesting the permission, or inside the first recognition callback.
     */
    var recordPermitted = false //是否已处理RECORD_AUDIO权限，允许按住说话
    var fromType: Int = 0 //入口类型

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        //设置入口的埋点
        TrackUtil.onEvent(applicationContext, "qianyan_voice", "voice_to_text_button")
        fromType = intent.getIntExtra("from_type", 0)
        mDataBinding.tvCancel.setOnClickListener(VoiceToTextClickListener(this, mDataBinding, 0))

        if (ContextCompat.checkSelfPermission(
                baseContext,
                Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            //请求权限
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.RECORD_AUDIO),
                101
            )
            // This is set without waiting for the permission result so that touches are handled.
            // onSpeechTouch re-checks the real grant on each ACTION_DOWN and shows a toast if it
            // is still denied.
            recordPermitted = true  //权限请求一次
        } else {
            // When the permission is already held, the callback swaps the init panel for the
            // content panel and shows the recognized text.
            speechToText.start {
                " startCallBack: $it".logD()
                recordPermitted = true
                mDataBinding.rlInit.visibility = View.GONE
                mDataBinding.rlContent.visibility = View.VISIBLE

                var text = it
                if (it.isNotEmpty()) {
                    TrackUtil.onEvent(applicationContext, "qianyan_voice", "voice_to_text_success")
                } else {
                    // An empty result shows the placeholder. onSpeechTouch later recognizes this
                    // placeholder and drops it instead of appending to it.
                    text = "未识别到内容"
                }
                mDataBinding.etSpeechText.setText(text)
                mDataBinding.vwVoice.apply {
                    setDuration(150)
                    addBodyAll(getWaveHeights())
                    start()
                    stop()
                }
            }
        }

        mDataBinding.ivSpeech.setOnClickListener(ChatClickListener.voiceToText)
        mDataBinding.ivSpeech.setOnTouchListener(ScrollTouchListener(this, mDataBinding))
        mDataBinding.tvSure.setOnClickListener(VoiceToTextClickListener(this, mDataBinding, 1))

        // The init wave keeps running while rlInit is visible. The first touch-started result
        // stops it and hides that panel.
        showInitWave()
        speechToTextLiveData.observe(this, LiveDataObserver(this))
    }


    /**
     * initView reads the lateinit mDataBinding, so this must run first or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    override fun setDataBinding() {
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.dialog_voice_to_text)
    }

    /**
     * 显示初始化波浪
     */
    fun showInitWave() {
        mDataBinding.vwInit.apply {
            setDuration(150)
            addBodyAll(getWaveHeights())
            start()
        }
    }

    /**
     * 触发键盘隐藏
     */
    fun hideKeyboard(v: View) {
        //软键盘管理类
        val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //隐藏软键盘
        imm.hideSoftInputFromWindow(v.windowToken, 0)
    }

    /**
     * 波浪高度数据
     */
    fun getWaveHeights(): LinkedList<Int> {
        // A new list of fourteen fixed heights is built on every call, so each animation gets its
        // own list.
        val heights = LinkedList<Int>()
        heights.add(27)
        heights.add(32)
        heights.add(17)
        heights.add(38)
        heights.add(91)
        heights.add(38)
        heights.add(24)
        heights.add(8)
        heights.add(45)
        heights.add(60)
        heights.add(38)
        heights.add(14)
        heights.add(55)
        heights.add(8)
        return heights
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back key so the superclass never sees it. All other keys go
        // through normally.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        /**
         * Returns silently on a null or finishing activity. Any exception thrown inside is caught
         * and ignored.
         */
        fun show(activity: FragmentActivity?, fromType: Int = 0) {
            try {
                if (activity == null || activity.isFinishing) {
                    return
                }

                if (ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.RECORD_AUDIO
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // In this branch the dictation activity is not started. The explanation
                    // dialog's callback only requests RECORD_AUDIO with code 101.
                    PermissionExplainDialog.show(activity, "权限说明", "语音权限：使用麦克风录制音频，支持app内文字朗读和语音转成文字功能") {
                        ActivityCompat.requestPermissions(
                            activity,
                            arrayOf(Manifest.permission.RECORD_AUDIO),
                            101
                        )
                    }
                } else {
                    val intent = Intent(activity, VoiceToTextDialog::class.java)
                    intent.putExtra("from_type", fromType)
                    activity.startActivity(intent)
                }
            } catch (e: Exception) {
            }
        }

        /**
         * Every path returns false, so the touch event is never consumed. Only ACTION_DOWN and
         * ACTION_UP do work; other actions just log.
         */
        @JvmStatic
        fun onSpeechTouch(
            dialog: VoiceToTextDialog,
            binding: DialogVoiceToTextBinding,
            v: View?,
            event: MotionEvent?
        ): Boolean {
            "onTouch: ${event?.action}".logD()
            //检验是否拿到了权限
            if (!dialog.recordPermitted) {
                return false
            }

            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    TrackUtil.onEvent(dialog.applicationContext, "qianyan_voice",
                        "voice_to_text_button"
                    )
                    if (ContextCompat.checkSelfPermission(
                            dialog.baseContext,
                            Manifest.permission.RECORD_AUDIO
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        ToastUtils.showShort("需要录音授权，才能进行语音听写")
                        return false
                    }

                    //判断是不是初始化
                    if (dialog.mDataBinding.rlInit.visibility == View.VISIBLE) {
                        dialog.showInitWave() //显示初始化动画
                    } else {
                        dialog.mDataBinding.vwVoice.apply {
                            setDuration(150)
                            addBodyAll(dialog.getWaveHeights())
                            start()
                        }
                    }


                    // On the first result while the init panel shows, the panels swap and both the
                    // recognizer and the init wave are stopped before the text is merged.
                    dialog.speechToText.start {
                        if (dialog.mDataBinding.rlInit.visibility == View.VISIBLE) {
                            dialog.mDataBinding.rlInit.visibility = View.GONE
                            dialog.mDataBinding.rlContent.visibility = View.VISIBLE
                            dialog.speechToText.stop()
                            dialog.mDataBinding.vwInit.stop()
                        }

                        //初始化buffer
                        val buffer = StringBuffer()
                        // Example: the field holds "hello" and the result is " world", giving
                        // "hello world". If the field holds the placeholder and the result is
                        // empty, the buffer stays empty and the placeholder is written again.
                        val historyText = dialog.mDataBinding.etSpeechText.text.toString()
                        if ("未识别到内容" != historyText) {
                            buffer.append(historyText)
                        }

                        if (it.isNotEmpty()) {
                            buffer.append(it)
                            TrackUtil.onEvent(dialog.applicationContext, "qianyan_voice",
                                "voice_to_text_success"
                            )
                        }
                        if (buffer.isEmpty()) {
                            buffer.append("未识别到内容")
                        }
                        dialog.mDataBinding.etSpeechText.setText(buffer.toString())
                    }
                }
                MotionEvent.ACTION_UP -> {
                    // Releasing the button stops recognition and the content wave, which was
                    // started on ACTION_DOWN.
                    dialog.speechToText.stop()
                    binding.vwVoice.stop()
                }
            }
            return false
        }

    }


}
