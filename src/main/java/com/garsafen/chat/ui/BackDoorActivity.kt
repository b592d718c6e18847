/*
 * Shows a diagnostic screen with the logged-in user ID, package name, ad SDK channel, build
 * environment, version name and code, and device ID. Each value is read once in initView into a
 * data-bound text view. A long press on the user ID row is handled by SwitchLongClickListener.
 */
package com.garsafen.chat.ui

import com.garsafen.base.BaseActivity
import com.garsafen.base.BuildConfig
import com.garsafen.base.utils.getAppVersionCode
import com.garsafen.base.utils.getAppVersionName
import com.garsafen.base.viewmodel.BaseViewModel
import com.garsafen.chat.R
import com.garsafen.chat.config.GlobalConfig
import com.garsafen.chat.databinding.MineActivityBackDoorBinding
import com.telmeno.core.adcore.core.SceneAdSdk
import unnamed.SwitchLongClickListener

class BackDoorActivity : BaseActivity<MineActivityBackDoorBinding, BaseViewModel<*>>() {

    override fun getLayoutId(): Int = R.layout.mine_activity_back_door

    override fun initView() {
        mDataBinding.titleBar.setTitle("后门")
        // Shows an empty string when there is no user bean or its userId is null.
        mDataBinding.tvUserIdValue.text = GlobalConfig.getInstance.userBean?.userId?:""
        mDataBinding.tvPackValue.text = packageName
        mDataBinding.tvChannelCodeValue.text = SceneAdSdk.getCurChannel(this)
        // The label is "测试" (test) when HTTP_DEBUG is true and "正式" (production) otherwise.
        mDataBinding.tvSurroundingsValue.text = if(BuildConfig.HTTP_DEBUG) "测试" else "正式"
        mDataBinding.tvVersionValue.text = getAppVersionName()
        mDataBinding.tvAndroidId.text = SceneAdSdk.getDeviceId(this)
        mDataBinding.tvVersionCodeValue.text = "${getAppVersionCode()}"
        mDataBinding.rlUserId.setOnLongClickListener(SwitchLongClickListener(this))
    }

    companion object {

        /**
         * ChatActivity uses this value when its "type" extra is missing; 0 matches none of its
         * FROM_TYPE constants (1, 2, 3, 102), so such a chat runs in figure mode and skips
         * resetSessionId.
         */
        const val DEFAULT_FROM_TYPE = 0
    }
}
