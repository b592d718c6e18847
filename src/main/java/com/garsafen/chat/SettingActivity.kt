/*
 * Builds the settings screen by styling the title bar and binding SettingViewModel to the layout.
 * Taps on the back-door view and the voice-actor row go to SettingClickListener with indices 0 and
 * 1. The voice label is set from the stored key_voice_actor value, and the feedback row is shown
 * only when the global config's huaWeiDisclaimer flag is true.
 */
package com.garsafen.chat

import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.base.BaseActivity
import com.garsafen.base.utils.MMKVUtil
import com.garsafen.chat.config.GlobalConfig
import com.garsafen.chat.databinding.ActivitySettingBinding
import com.garsafen.chat.viewmodel.SettingViewModel

class SettingActivity : BaseActivity<ActivitySettingBinding, SettingViewModel>() {

    /**
     * Starts at 0, and onResume sets it back to 0 every time the screen returns to the foreground.
     */
    var voiceActorType = defaultVoiceActor

    companion object {
        const val defaultVoiceActor = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true).init()
        mDataBinding.titleBar.setTitle("设置")
        mDataBinding.titleBar.setTitleBarBackgroundColor(R.color.setting_status_bar)
        mDataBinding.titleBar.setTitleTextColor(R.color.theme_font_color)

        mDataBinding.viewModel = mViewModel

        mDataBinding.backDoorView.setOnClickListener(SettingClickListener(this, 0))

        // A stored 0, which is also the default when the key is missing, shows the male label; any
        // other value shows the female one.
        mDataBinding.tvVoiceActor.text = if(MMKVUtil.getInformation("key_voice_actor", 0) == 0){
            "男声"
        }else{
            "女声"
        }

        mDataBinding.settingVoiceActor.setOnClickListener(SettingClickListener(this, 1))
        // A null configBean and a false huaWeiDisclaimer both hide the feedback row and its
        // divider line.
        val chatConfig = GlobalConfig.getInstance.configBean
        if(chatConfig?.huaWeiDisclaimer == true) {
            mDataBinding.settingFeedback.visibility = View.VISIBLE
            mDataBinding.lineFeedback.visibility = View.VISIBLE
        }else{
            mDataBinding.settingFeedback.visibility = View.GONE
            mDataBinding.lineFeedback.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        voiceActorType = defaultVoiceActor
    }
}
