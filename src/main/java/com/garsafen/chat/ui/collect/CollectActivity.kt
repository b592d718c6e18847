/*
 * Screen that lists collected items in a chat-style list, reusing ChatFunction in its collect mode
 * with a send bar and a delete bar. The shared ChatFunction.delLayoutListener decides which bar is
 * shown. initView resets it to false, so the screen opens with the send bar, and then loads the
 * history.
 */
package com.garsafen.chat.ui.collect

import android.content.Context
import android.content.Intent
import android.view.View

import com.gyf.immersionbar.ImmersionBar
import com.garsafen.base.BaseActivity
import com.garsafen.chat.R
import com.garsafen.chat.bean.PageInfoBean
import com.garsafen.chat.databinding.ActivityCollectBinding
import com.garsafen.chat.view.AdapterLoadMoreView
import com.garsafen.chat.view.ChatFunction

import unnamed.ChatClickListener
import unnamed.ChatClickListener2

class CollectActivity: BaseActivity<ActivityCollectBinding, CollectViewModel>() {

    companion object {
        /**
         * A null context is ignored and nothing starts.
         */
        fun start(context: Context?) {
            context?.let {
                val intent = Intent(it, CollectActivity::class.java)
                it.startActivity(intent)
            }
        }
    }

    init {
        PageInfoBean()
        AdapterLoadMoreView("")
    }

    /**聊天功能*/
    private val chatFunction by lazy { ChatFunction() }

    override fun getLayoutId(): Int {
        val lightMode = true
        // Sets dark status bar text as a side effect of returning the layout id.
        ImmersionBar.with(this).statusBarDarkFont(lightMode).init()
        return R.layout.activity_collect
    }

    override fun initView() {
        mDataBinding.titleBar.setTitleBarBackgroundColor("#00151822")
        mDataBinding.titleBar.setTitleTextColor(R.color.theme_font_color)
        mDataBinding.titleBar.title = "收藏"
        mDataBinding.titleBar.showSubmitButton()
        mDataBinding.titleBar.setSubmitTextColor(R.color.black)
        chatFunction.attach(this,mDataBinding.recyclerView,
            mDataBinding.inSendEdit.llSendLayout, ChatFunction.FROM_TYPE_COLLECT)
        // The LiveData is shared on ChatFunction, so a value posted elsewhere toggles this screen
        // while it is active; true shows the delete bar and hides the send bar.
        ChatFunction.delLayoutListener.observe(this,  {
            mDataBinding.inDelLayout.root.visibility = if (it) View.VISIBLE else View.GONE
            mDataBinding.inSendEdit.root.visibility = if (it) View.GONE else View.VISIBLE

        })
        mDataBinding.inDelLayout.tvCancel.setOnClickListener(ChatClickListener.collect)
        mDataBinding.inDelLayout.tvDel.setOnClickListener(ChatClickListener2.COLLECT_CLICK)
        // postValue is applied later on the main thread, after the observer above is registered,
        // so the first state shown is the send bar.
        ChatFunction.delLayoutListener.postValue(false)

        chatFunction.loadChatHistory(CollectLoadDataCallback(this))
    }
}
