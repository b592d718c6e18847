/*
 * Runs a role chat screen built from a CategoryBean passed in the "assistant" extra, with
 * ChatFunction wired to the recycler view and the send bar. After history loads it may seed the
 * list with the role's opening question and answer. Text questions and picked images pass free-use
 * checks before mViewModel.createChat or uploadImage is called, and the results are observed by
 * ChatResponseObserver and ChatObserver. The session ID is cached per chatId in
 * GlobalConfig.sessionIdManager. When free uses run out, the last list item is turned into a hint
 * card.
 */
package com.garsafen.chat.ui

import kotlin.jvm.internal.Ref
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.base.analysis.TrackUtil
import com.garsafen.base.utils.ToastUtils
import com.garsafen.base.utils.isNullOrEmpty
import com.garsafen.chat.R
import com.garsafen.chat.bean.CategoryBean
import com.garsafen.chat.bean.ChatContentBean
import com.garsafen.chat.bean.SubjoinOptionBean
import com.garsafen.chat.config.GlobalConfig
import com.garsafen.chat.databinding.ActivityChatBinding
import com.garsafen.chat.dialog.DisclaimerDialog
import com.garsafen.chat.sdk.AdIdManager
import com.garsafen.chat.sdk.AdRewardManager
import com.garsafen.chat.ui.collect.CollectActivity
import com.garsafen.chat.utils.CustomToastUtils
import com.garsafen.chat.view.ChatFunction
import com.garsafen.chat.viewmodel.HomeViewModel
import com.garsafen.speech.speechContentAssistLiveData
import com.garsafen.speech.manager.SpeakerManager
import org.devio.takephoto.model.TResult
import unnamed.DispatchTask
import unnamed.ChatResponseObserver
import unnamed.ChatObserver
import unnamed.MultiActionClickListener
import unnamed.ChatClickListener
import unnamed.ChatClickListener2

/**
 * @Description: 角色聊天页面
 */
class ChatActivity : WrapTakePhotoActivity<ActivityChatBinding, HomeViewModel>() {
    //当前的分类标题
    private var title: String? = null
    /**
     * The assistant's id; it keys sessionIdManager and is sent to createChat and the analytics
     * events.
     */
    var chatId = 0
    var role = ""
    var headUrl: String? = null
    /**
     * Holds the type of the last non-collect attachment option tapped before a photo is picked.
     */
    var optionType = 0
    /**
     * Set to true by requestChat; while it is true, sendQuestion and takeSuccess refuse new input
     * with a "please wait" toast.
     */
    var mQuestionSend = false
    var sessionId: String = ""

    //当前的聊天来源类型 属于特别角色
    private var fromType = FROM_TYPE_FIGURE_PEOPLE
    val chatFunction = ChatFunction()

    //是否是自定义角色的来源
    private fun isCallFromType(type: Int): Boolean =
            type == FROM_TYPE_CREATE_CUSTOM_ROLE_SUCCESS || type == FROM_TYPE_CUSTOM_ROLE

    /**
     * Besides returning the layout, each call switches the status bar to dark text.
     */
    override fun getLayoutId(): Int {
        //调用此方法可以使状态栏字体变黑
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        return R.layout.activity_chat
    }

    override fun initView() {
        // Clears any text left in the shared speech LiveData before this chat is set up.
        speechContentAssistLiveData.value = ""
        val assistant = intent.getSerializableExtra("assistant")
        // This is read before the null check, so an invalid launch still finishes without using
        // it.
        fromType = intent.getIntExtra("type", BackDoorActivity.DEFAULT_FROM_TYPE)
        if (null == assistant) {
            ToastUtils.showShort("数据出错啦！")
            finish()
            return
        }
        // Smart-casts the extra; any other Serializable type makes this line throw.
        assistant as CategoryBean
        // Types 1 and 3 attach in custom-role mode; 2, 102 and the default 0 attach in figure
        // mode.
        chatFunction.attach(
            this,
            mDataBinding.recyclerView,
            mDataBinding.inSendEdit.llSendLayout,
            if (isCallFromType(fromType)) ChatFunction.FROM_TYPE_CUSTOM_ROLE else ChatFunction.FROM_TYPE_FIGURE
        )
        chatFunction.mHomeViewModel = mViewModel
        chatFunction.setPlayVoiceRole(assistant.voice)
        role = assistant.role.toString()
        chatId = assistant.id
        SpeakerManager.figurePeopleSpeak = assistant.voice
        SpeakerManager.gender = assistant.gender
        //查询当前聊天界面历史语句上下文ID
        sessionId = GlobalConfig.getInstance.sessionIdManager[chatId.toString()] as String? ?: ""
        title = assistant.title ?: "小说"
        mDataBinding.placeholder = assistant.placeholder
        headUrl = assistant.headUrl
        chatFunction.headerImg = headUrl
        mDataBinding.ivReset.setOnClickListener(MultiActionClickListener(this, Ref.ObjectRef<CategoryBean?>().apply { element = assistant }))
        mDataBinding.titleBar.setTitleBarBackgroundColor("#00151822")
        mDataBinding.titleBar.setTitleTextColor(R.color.theme_font_color)
        mDataBinding.titleBar.setTitle(title)
        //图片点击事件
        chatFunction.setPicItemClickListener { _: View, option: SubjoinOptionBean ->
            if (option.optionType == SubjoinOptionBean.OPTION_TYPE_COLLECT) {
                CollectActivity.start(this)
            } else {
                optionType = option.optionType
                takePhoto?.onPickMultiple(1)
            }
        }
        //发送按钮点击事件
        chatFunction.registerSendMsgListener { value: String?, _: String? ->
            sendQuestion(value)
        }
        //从历史记录中加载信息
        chatFunction.setChatKindId(chatId)
        // The callback is wrapped in runOnUiThread before it changes the list or the views.
        chatFunction.loadChatHistory {
            this.runOnUiThread {
                //重置SessionId
                if (fromType == FROM_TYPE_FIGURE_PEOPLE) {
                    mViewModel.resetSessionId(assistant.id)
                }
                // Seeding runs when the callback value is 0 or the role was just created; for
                // example, type 3 with a value of 5 adds nothing.
                if ((it == 0) || fromType == FROM_TYPE_CREATE_CUSTOM_ROLE_SUCCESS) {
                    //如果问题为空直接结束，没必要占位置
                    if (!assistant.question.isNullOrEmpty()) {
                        // Only non-figure roles show the preset question as a user bubble
                        // (chatType 2).
                        if (fromType != FROM_TYPE_FIGURE_PEOPLE) {
                            val item = ChatContentBean()
                            item.answer=assistant.question
                            item.chatType =2
                            chatFunction.addBean(item)
                            // Free-use checks apply only when there is no preset answer to show.
                            // When no free chance is left, a loading bubble is added and then
                            // converted into the hint.
                            if (assistant.answer.isNullOrEmpty()) {
                                if (isFreeTimesExhausted()) {
                                    return@runOnUiThread
                                }
                                if (!hasFreeChance()) {
                                    val loadingItem =
                                            ChatContentBean().apply {
                                                chatType = 1
                                                loading = true
                                                headUrl = assistant.headUrl
                                            }
                                    chatFunction.addBean(loadingItem)
                                    showNoFreeTimesHint()
                                    return@runOnUiThread
                                }
                            }
                        }
                        val loadingItem = ChatContentBean()
                        loadingItem.chatType=1
                        loadingItem.answer = assistant.answer
                        loadingItem.headUrl=assistant.headUrl
                        loadingItem.loading=true
                        chatFunction.addBean(loadingItem)
                        loadingItem.loading=true
                        val label="qianyan_personal"
                        TrackUtil.onEvent(this,label,"personal_chat_consult",assistant.id)
                        // Index size - 1 is the loading bubble added above; with history empty and
                        // the question shown, the list holds 2 items, so index 1 is used.
                        if (loadingItem.answer.isNullOrEmpty()) {
                            requestChat(chatFunction.mDataList.size - 1,assistant.question,assistant.role,0)
                        } else {

                            // A preset answer needs no request; DispatchTask is posted 500 ms
                            // later with the loading item.
                            mDataBinding.recyclerView.postDelayed(DispatchTask(loadingItem,this),500)

                            //存在直接取出来展示即可
                            TrackUtil.onEvent(this,label,"personal_chat_result",assistant.id)

                        }
                        chatFunction.notifyItemChanged()
                        //刷新列表从底部开始展示最后一条
                        chatFunction.smoothScrollToEnd()
                    }

                }
            }
        }

        //item长按事件监听
        ChatFunction.delLayoutListener.observe(this, ChatObserver(this,1))
        //删除布局 取消
        mDataBinding.inDelLayout.tvCancel.setOnClickListener(ChatClickListener2.CHAT_CLICK)
        mDataBinding.inDelLayout.tvDel.setOnClickListener(ChatClickListener.chatButton)
        //将消息设置为false
        ChatFunction.delLayoutListener.postValue(false)
    }

    private fun sendQuestion(value: String?) {
        // The checks run in order: empty input, then the disclaimer (confirming it calls
        // sendQuestion again), then a request already in flight, then exhausted free uses.
        if (value.isNullOrEmpty()) {  //内容不为空，才会请求消息接口
            CustomToastUtils.showShort("问题不能为空")
        } else if (GlobalConfig.getInstance.showHuaWeiDisclaimer()) {    //判断是否点击了不再询问，如果选择了，则对话框不再展示
            DisclaimerDialog.show(this) { sendQuestion(value) }
        } else if (mQuestionSend) {
            CustomToastUtils.showShort("正在回答，请稍后再试")
        } else {
            if (isFreeTimesExhausted()) {
                return
            }
            val item = ChatContentBean().apply {
                chatType = 2
                answer = value
            }
            // Both bubbles are added before hasFreeChance, so when no chance is left,
            // showNoFreeTimesHint turns the new loading bubble into the hint.
            chatFunction.addBean(item)
            val loadingItem =
                ChatContentBean().apply {
                    chatType = 1
                    loading = true
                    headUrl = this@ChatActivity.headUrl
                }
            chatFunction.addBean(loadingItem)
            if (!hasFreeChance()) {
                showNoFreeTimesHint()
                return
            }
            val label="qianyan_personal"
            TrackUtil.onEvent(this,label,"personal_chat_consult",chatId)
            requestChat(chatFunction.mDataList.size - 1, item.answer, role, 0)
            chatFunction.notifyItemChanged()
            //刷新列表从底部开始展示最后一条
            chatFunction.smoothScrollToEnd()
        }
    }

    /**
     * 检查免费次数是否已用完，用完则提示用户
     */
    fun isFreeTimesExhausted(): Boolean {
        try {  //不是vip而且超过了免费次数
            // True only for a non-VIP whose last item has itemType 4 and whose figureFreeCount is
            // 0. An empty list (index -1) or a failed cast throws here, is swallowed, and returns
            // false.
            if (!GlobalConfig.getInstance.checkIsVip() && chatFunction.mDataList[chatFunction.mDataList.size - 1]
                    .let {it as ChatContentBean; it.itemType == 4 && AdRewardManager.figureFreeCount == 0 }) {
              CustomToastUtils.showShort("您的免费次数已用完，暂不可咨询")
                return true
            }

        } catch (ignored: Exception) {
        }
        return false
    }

    /**
     * 是否还有免费次数，vip也可以直接请求
     */
    private fun hasFreeChance(): Boolean =
            AdRewardManager.figureFreeCount > 0 || GlobalConfig.getInstance.checkIsVip()

    /**
     * 调用聊天接口
     * @param index 当前bean在列表中的索引
     * @param question 聊天内容
     * @param role 角色
     * @param type 聊天类型
     */
    fun requestChat(index:Int,question:String?,role:String?,type: Int) {
        mQuestionSend=true
        // Every request increments requestTimes on ChatFunction, whether or not it succeeds.
        chatFunction.requestTimes++
        //请求后台接口
        mViewModel.createChat(
            index, chatId, title?:"", question, "", sessionId, role, type).observe(
                this,
            ChatResponseObserver(this, index)
        )
    }

    fun saveSessionId(sessionId: String?) {
        // Stores null as an empty string, both in the per-chatId cache and in the field used by
        // later createChat calls.
        GlobalConfig.getInstance.sessionIdManager[chatId.toString()] = sessionId?:""
        this.sessionId = sessionId?:""
    }

    /**
     * 提示用户可以看广告获取
     */
    fun showNoFreeTimesHint() {
        try {
            // Rewrites the last item in place as a chatType 4 hint. The video button follows
            // figureVideoSwitch, and the history is saved so the hint survives reloads.
            if (chatFunction.mDataList.size>0){
                chatFunction.mDataList[chatFunction.mDataList.size - 1].let {
                    it as ChatContentBean
                    it.apply {
                        loading = false
                        chatType = 4
                        answer = getString(R.string.str_chat_no_free_times_hint, getString(R.string.app_name))
                        showLookVideoView = AdIdManager.figureVideoSwitch
                        homeChat = false
                    }
                }
                chatFunction.saveChatHistory()
                chatFunction.notifyItemChanged()
                chatFunction.smoothScrollToEnd()
            }
        } catch (ignored: Exception) {
        }
    }


    /**
     * A null result is ignored. Each of the two guards below stops before any bubble is added.
     */
    override fun takeSuccess(result: TResult?) {
        result?.let {
            if (mQuestionSend) {
                CustomToastUtils.showShort("正在回答，请稍后再试")
                return
            }
            if (isFreeTimesExhausted()) {
                return
            }
            //条件过滤  图片为空/图片为空/图片名称为空
            it.images?.takeIf {images->images.isNotEmpty()}?.let { images->
                val item = ChatContentBean().apply {
                    chatType=3
                    // Uses the compressed path unless it is null or blank, then falls back to the
                    // original path.
                    imagePath = if (images[0].compressPath.isNullOrBlank()) {
                        images[0].originalPath
                    } else {
                        images[0].compressPath
                    }
                }
                chatFunction.addBean(item)
                //回调方法，执行列表跳转，刷新列表
                chatFunction.picSendCallBack()
                // The image bubble is already shown, but a blank path stops here without an
                // upload.
                if (item.imagePath.isNullOrBlank()) {
                    return
                }
                if (!hasFreeChance()) {
                    // An empty bean is added so that showNoFreeTimesHint rewrites it instead of
                    // the image bubble.
                    val loadingItem = ChatContentBean()
                    chatFunction.addBean(loadingItem)
                    showNoFreeTimesHint()
                } else {
                    mViewModel.uploadImage(item.imagePath?:"").observe(
                            this,
                            ChatObserver(this, 0)
                    )
                }
            }

        }
    }

    companion object {
        /**
         * Values for the "type" extra: 1 and 3 select custom-role mode; only 102 triggers
         * resetSessionId and hides the preset question.
         */
        const val FROM_TYPE_CREATE_CUSTOM_ROLE_SUCCESS = 1
        const val FROM_TYPE_CREATE_ROLE_NO_UPDATE = 2
        const val FROM_TYPE_CUSTOM_ROLE = 3
        const val FROM_TYPE_FIGURE_PEOPLE = 102

    }
}
