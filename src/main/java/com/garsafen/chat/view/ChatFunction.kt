/*
 * Drives a chat screen's message list and input bar. It owns a list of ChatContentBean records,
 * shows them in a RecyclerView through ChatHomeAdapter, and wires the bound send-message views to
 * listener objects that receive this instance. One of the attach overloads must run first, because
 * it sets the RecyclerView, the activity and the entry type, registers this object as a lifecycle
 * observer and then builds the views. The entry type decides several things: which speech LiveData
 * is observed, which ad scene is used, and whether a delete also edits the stored collection map.
 * Delete mode is shared with other screens through the two companion LiveData objects. Saving
 * history, loading history and collecting run on the ThreadUtils executor.
 */
package com.garsafen.chat.view

import android.annotation.SuppressLint
import android.content.Intent
import android.text.InputFilter
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.garsafen.base.utils.MMKVUtil
import com.garsafen.base.utils.ThreadUtils
import com.garsafen.base.utils.ToastUtils
import com.garsafen.base.utils.dp2px
import com.garsafen.base.utils.isNullOrEmpty
import com.garsafen.base.utils.logD
import com.garsafen.base.utils.string2MD5
import com.garsafen.chat.R
import com.garsafen.chat.adapter.ChatHomeAdapter
import com.garsafen.chat.adapter.ChatSubjoinOptionAdapter
import com.garsafen.chat.bean.ChatContentBean
import com.garsafen.chat.bean.SubjoinOptionBean
import com.garsafen.chat.config.GlobalConfig
import com.garsafen.chat.databinding.IncludeSendMsgEditBinding
import com.garsafen.chat.dialog.AdObtainFreeTimesUseUpDialog
import com.garsafen.chat.dialog.ChatRecordOperatePopupWindow
import com.garsafen.chat.extend.copyContentToClipBoard
import com.garsafen.chat.extend.cursorMoveToEnd
import com.garsafen.chat.extend.hideKeyBoard
import com.garsafen.chat.extend.keyBoardIsShow
import com.garsafen.chat.extend.softKeyboardListener
import com.garsafen.chat.login.UserInfoManage
import com.garsafen.chat.sdk.AdLoadManager
import com.garsafen.chat.sdk.AdSceneEnum
import com.garsafen.chat.sdk.AdWrapListener
import com.garsafen.chat.ui.ChatSubscribeActivity
import com.garsafen.chat.utils.AnimUtil
import com.garsafen.chat.utils.FullScreenCompatKeyboard
import com.garsafen.chat.viewmodel.HomeViewModel
import com.garsafen.speech.TextToSpeech
import com.garsafen.speech.speechContentAssistLiveData
import com.garsafen.speech.speechContentLiveData
import java.io.File
import unnamed.ChatClickListener
import unnamed.ChatFunctionTask
import unnamed.ChatInputClickListener
import unnamed.ChatItemClickListener
import unnamed.ChatTouchListener
import unnamed.MultiTaskRunnable
import unnamed.FocusHintListener
import unnamed.ItemChildClickDispatcher
import unnamed.DispatchTask

class ChatFunction : LifecycleObserver {
    /**
     * The adapter holds this same list instance, so changes to it only reach the screen after one
     * of the notify methods runs. Indexes into it are data positions; adapter positions add
     * headerLayoutCount on top.
     */
    val mDataList = arrayListOf<ChatContentBean>()
    val mAdapter = ChatHomeAdapter(mDataList)
    /**
     * Only attach assigns this, so any method that scrolls or posts before attach throws an
     * uninitialised-property exception.
     */
    lateinit var mRecyclerView: RecyclerView
    /**
     * Can be null when attached through a fragment that has no activity. In that case initChatView
     * sets up nothing at all.
     */
    var activity: FragmentActivity? = null
    private val textToSpeech = TextToSpeech()
    private var role: String? = null
    /**
     * -1 selects the home cache key in cacheChatList; any other value selects a per-kind assistant
     * key.
     */
    var chatKindId: Int = -1
        private set
    var sendMsgBinding: IncludeSendMsgEditBinding? = null
    var mHomeViewModel: HomeViewModel? = null
    private var fullScreenKeyboard: FullScreenCompatKeyboard? = null
    var headerImg: String? = null
    /**
     * Set when the user taps the open-VIP button, then checked by onResume to swap in a greeting
     * once the user has VIP.
     */
    var noFreeTimes = false
    /**
     * While true, itemOperate toggles the selection of a record instead of opening the record
     * popup.
     */
    var isShowDelLayout = false
    /**
     * Read by itemOperate: any value above zero blocks the record popup and shows a toast instead.
     */
    var requestTimes = 0
    /**
     * Holds one of the FROM_TYPE constants from the companion object.
     */
    var fromType = FROM_TYPE_HOME
    private val subjoinOptions: ArrayList<SubjoinOptionBean> = ArrayList()
    /**
     * Lazy, so the adapter is created when initChatView first assigns it to subjoinRecycleView.
     */
    private val subjoinOptionAdapter by lazy { ChatSubjoinOptionAdapter(subjoinOptions) }
    var isLoadTipWord = true
    var isSendTipWord = false
    /**
     * A no-op until registerSendMsgListener replaces it.
     */
    var mSendMsgCallBack: (content: String?, type: String?) -> Unit =
        { _: String?, _: String? -> }
    var pendingText: String? = ""
    /**
     * Replaced only by a non-null callback passed to loadChatHistory, so a call with null keeps
     * the earlier callback.
     */
    var chatHistoryCallBack: (gptCount: Int) -> Unit = { _ -> }
    var picItemListener: (view: View, subjoinOptionBean: SubjoinOptionBean) -> Unit =
        { _: View, _: SubjoinOptionBean -> }
    /**
     * Mirrors the lifecycle: true from ON_PAUSE until the next ON_RESUME.
     */
    var paused = false

    fun attach(
        activity: FragmentActivity, recyclerView: RecyclerView, view: View,
        fromType: Int = FROM_TYPE_HOME
    ) {
        // The fields must be set before initChatView, which reads fromType, mRecyclerView and
        // activity. A second attach on the same instance appends the three options, the item
        // decoration and the observers again.
        this.fromType = fromType
        this.mRecyclerView = recyclerView
        this.activity = activity
        activity.lifecycle.addObserver(this)
        initChatView(view)
    }

    fun attach(
        fragment: Fragment, recyclerView: RecyclerView, view: View,
        fromType: Int = FROM_TYPE_HOME
    ) {
        this.fromType = fromType
        this.mRecyclerView = recyclerView
        // The activity comes from the fragment and may be null, while the observer follows the
        // fragment's lifecycle rather than the activity's.
        this.activity = fragment.activity
        fragment.lifecycle.addObserver(this)
        initChatView(view)
    }

    private fun initChatView(view: View) {
        activity?.let {
            // The collection screen gets no keyboard helper, so fullScreenKeyboard stays null
            // there and the pause and resume calls on it are skipped.
            if (fromType != FROM_TYPE_COLLECT) {
                // 软键盘监听
                fullScreenKeyboard = FullScreenCompatKeyboard.assistActivity(it)
            }
            textToSpeech.init(it, fromType)
            mRecyclerView.apply {
                adapter = mAdapter
                addItemDecoration(SpaceItemDecoration(0, 1, dp2px(15)))
                // The cast requires the RecyclerView to already have a LinearLayoutManager.
                // stackFromEnd keeps a short chat sitting at the bottom, next to the input bar.
                val linearLayoutManager: LinearLayoutManager =
                    layoutManager as LinearLayoutManager
                linearLayoutManager.stackFromEnd = true
            }
            mAdapter.setTipWorkClickListener(InitAdapterTipWordClickListener(this))
            mAdapter.setOnItemChildClickListener(ItemChildClickDispatcher(this))
            mAdapter.setOnItemClickListener(ChatItemClickListener(this, 0))


            // With no item animator, the frequent notifyItemChanged calls redraw rows without
            // change animations.
            mRecyclerView.itemAnimator = null
            // 禁止RecyclerView回弹效果
            mRecyclerView.overScrollMode = View.OVER_SCROLL_NEVER
            mAdapter.setOnItemChildLongClickListener(ChatFunctionItemLongClickListener(this))
            // If binding yields null, the whole input-bar block below is skipped, but the
            // delete-button observer further down is still registered.
            sendMsgBinding = DataBindingUtil.bind(view)
            sendMsgBinding?.apply {
                etMsg.filters = arrayOf<InputFilter>(EmojiInputFilter())
                cursorMoveToEnd(etMsg)
                // The same listener class is reused with index 0, 1 and 2 for flSend,
                // ivInputControl and ivAdd.
                flSend.setOnClickListener(ChatInputClickListener(this, this@ChatFunction, 0))
                activity?.softKeyboardListener(KeyboardToggleListener(this@ChatFunction))
                mRecyclerView.setOnTouchListener(ChatTouchListener(this@ChatFunction, 0))
                etMsg.addTextChangedListener(ChatFunctionInitEditTextWatcher(this, this@ChatFunction))
                ivInputControl.setOnClickListener(
                    ChatInputClickListener(
                        this, this@ChatFunction, 1
                    )
                )

                // 语音转文字
                if (fromType == FROM_TYPE_HOME) {
                    // Observed with the activity as lifecycle owner. The home screen listens to
                    // speechContentLiveData and every other entry type listens to the assistant
                    // variant.
                    activity?.let {
                        speechContentLiveData.observe(
                            it, ChatFunctionObserver(this@ChatFunction, 1)
                        )
                    }
                } else {
                    activity?.let {
                        speechContentAssistLiveData.observe(
                            it, ChatFunctionObserver(this@ChatFunction, 2)
                        )
                    }
                }
                tvVoice.setOnClickListener(ChatClickListener.voiceToText)
                tvVoice.setOnTouchListener(ChatTouchListener(this@ChatFunction, 1))
                ivAdd.setOnClickListener(
                    ChatInputClickListener(
                        this, this@ChatFunction, 2
                    )
                )

                etMsg.onFocusChangeListener = FocusHintListener(this)

                // Options are appended with ids 1, 2 and 3; the click listener registered below
                // receives them through subjoinOptionAdapter.
                subjoinOptions.add(
                    SubjoinOptionBean(
                        R.mipmap.icon_options_identify_things, "照片识别", 1
                    )
                )
                subjoinOptions.add(
                    SubjoinOptionBean(
                        R.mipmap.icon_options_identify_words, "文字识别", 2
                    )
                )
                subjoinOptions.add(
                    SubjoinOptionBean(
                        R.mipmap.icon_options_collect, "收藏记录", 3
                    )
                )
                subjoinRecycleView.adapter = subjoinOptionAdapter
                subjoinOptionAdapter.setOnItemClickListener(ChatItemClickListener(this@ChatFunction, 1))
            }
        }

        activity?.let {
            // Uses the static LiveData, so a value posted from any screen reaches every attached
            // instance whose activity is active.
            delLayoutBtnListener.observe(it, ChatFunctionObserver(this@ChatFunction, 0))
        }
    }

    fun addBean(chatContentBean: ChatContentBean) {
        // Does not notify the adapter; callers such as onResume refresh the list afterwards.
        mDataList.add(chatContentBean)
    }

    /**
     * The argument is an index into mDataList, not an adapter position, and a value out of range
     * throws.
     */
    fun getBeanByPosition(adapterPos: Int): ChatContentBean = mDataList[adapterPos]

    fun setChatKindId(chatKindId: Int) {
        this.chatKindId = chatKindId
    }

    fun loadChatHistory(callBack: ((Int) -> Unit)? = null) {
        callBack?.let { chatHistoryCallBack = it }
        // DispatchTask gets the raw argument, which may be null, and runs on the executor, not the
        // main thread.
        ThreadUtils.getExecutor().execute(DispatchTask(this, callBack))
    }

    /**
     * Converts the last data index to an adapter position. For example, 5 records and 1 header
     * give 5 + 1 - 1 = 5, while 5 records and no header give 4.
     */
    fun notifyDataSetChangedLast() {
        val count = mAdapter.headerLayoutCount
        if (count > 0) {
            mAdapter.notifyItemChanged(mDataList.size + count - 1)
        } else {
            mAdapter.notifyItemChanged(mDataList.size - 1)
        }
    }

    /**
     * existCount is a data index shifted by the header count. For example, with 1 header,
     * existCount 3 refreshes adapter position 4.
     */
    fun notifyItemChanged(existCount: Int, payload: Any? = null) {
        val count = mAdapter.headerLayoutCount
        if (count >= 0) {
            mAdapter.notifyItemChanged(count + existCount, payload)
        } else {
            mAdapter.notifyItemChanged(existCount, payload)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun notifyItemChanged() {
        mAdapter.notifyDataSetChanged()
    }

    fun hideDelLayout() {
        isShowDelLayout = false
        // postValue delivers false to observers asynchronously on the main thread. The selection
        // reset below clears every record to -1.
        delLayoutListener.postValue(false)
        sendMsgBinding?.clSendLayout?.visibility = View.VISIBLE

        mDataList.forEach {
            it.selectStatus = -1
        }
        notifyItemChanged()
    }

    /**
     * 进入多选删除模式，隐藏输入栏
     */
    internal fun showBottomDelView() {
        // INVISIBLE keeps the input bar's space in the layout. Selection states are not reset
        // here, so records start with whatever value they already have.
        isShowDelLayout = true
        delLayoutListener.postValue(true)
        sendMsgBinding?.clSendLayout?.visibility = View.INVISIBLE
    }

    internal fun itemOperate(view: View, position: Int) {
        if (isShowDelLayout) { // 多选模式下切换选中状态
            val bean = mDataList[position]
            // Any value other than 0 becomes 0, and 0 becomes 1. A record cleared to -1 therefore
            // goes -1, 0, 1, 0 on successive taps.
            bean.selectStatus = if (bean.selectStatus != 0) 0 else 1
            notifyItemChanged(position)
        } else if (requestTimes > 0) {
            ToastUtils.showShort("有消息正在发送中...")
        } else {
            // The popup opens only when the counter shows none already open. Type 2 is used for
            // the right-hand bubble and 0 for everything else; the last argument is false on the
            // collection screen.
            if (ChatRecordOperatePopupWindow.popupNum.get() <= 0) {
                val type = if (view.id != R.id.tv_chat_content_right) 0 else 2
                val window = ChatRecordOperatePopupWindow.create(
                    view.context, view, type, fromType != FROM_TYPE_COLLECT
                )
                window.registerClickListener(ChatFunctionItemOperateAction(this, position, window))
                window.show()
            }
        }
    }

    internal fun executeCollect(bean: ChatContentBean) {
        ThreadUtils.getExecutor().execute(MultiTaskRunnable(bean))
    }

    /**
     * 删除一条记录，收藏页同时从收藏列表中移除
     */
    internal fun signDel(position: Int) {
        // On the collection screen the stored map is read (or started empty), the key is removed
        // and the whole map is written back. History is not saved here, unlike the other branch.
        if (fromType == FROM_TYPE_COLLECT) {
            val bean = mDataList[position]
            val emptyBean = ChatContentBean()
            val collectMap = (MMKVUtil.getInformation("key_collect_list", null)
                    as LinkedHashMap<String, ChatContentBean>?) ?: LinkedHashMap()
            // The key is the MD5 of the answer for type 1 or of the image path for type 3. Any
            // other type uses a fresh bean's answer.
            val key = when (bean.chatType) {
                1 -> string2MD5(bean.answer)
                3 -> string2MD5(bean.imagePath)
                else -> string2MD5(emptyBean.answer)
            }
            if (collectMap.containsKey(key)) {
                collectMap.remove(key)
            }
            MMKVUtil.setInformation("key_collect_list", collectMap)
            mDataList.removeAt(position)
            notifyItemChanged()
        } else {
            mDataList.removeAt(position)
            notifyItemChanged()
            saveChatHistory()
        }
    }

    internal fun gotChatSubscribe() {
        activity?.let {
            it.startActivity(Intent(it, ChatSubscribeActivity::class.java))
        }
    }

    fun replaceChatList(list: ArrayList<ChatContentBean>) {
        // An empty list is ignored, so the current records stay on screen.
        if (list.isNotEmpty()) {
            mDataList.clear()

            logD("headImage: $headerImg")
            if (!headerImg.isNullOrEmpty()) {
                // Writes headerImg into the caller's beans themselves before they are added.
                list.forEach { it.headUrl = headerImg }
            }

            mDataList.addAll(list)
            // Posting to the RecyclerView runs the task on the main thread after the current
            // message queue work.
            mRecyclerView.post(ChatFunctionTask(this, 2))
        }
    }

    /**
     * 保存聊天记录
     */
    fun saveChatHistory() {
        // The same ChatFunctionTask class is used with index 0 here, on the executor, and with
        // index 2 in replaceChatList, on the view.
        ThreadUtils.getExecutor().execute(
            ChatFunctionTask(this, 0)
        )
    }

    fun cacheChatList(list: ArrayList<ChatContentBean>) {
        logD("history: ${list.size}")
        // For example, chatKindId 7 stores the list under "key_cache_assist_chat7".
        MMKVUtil.setInformation(
            if (chatKindId == -1) {
                "key_cache_home_chat"
            } else {
                "key_cache_assist_chat$chatKindId"
            }, list
        )
    }

    fun smoothScrollToEnd() {
        if (mDataList.size > 0) {
            val layoutManager = mRecyclerView.layoutManager as LinearLayoutManager
            // With a header, the target is the adapter's itemCount. Without one, it is the layout
            // manager's last index.
            val position = if (mAdapter.headerLayoutCount > 0) {
                mAdapter.itemCount
            } else {
                layoutManager.itemCount - 1
            }
            mRecyclerView.smoothScrollToPosition(position)
        } else {
            // With no records, the list is offset by the header's measured height so the header is
            // pushed up. A header that was never measured gives an offset of 0.
            val headerLayout = mAdapter.headerLayout
            headerLayout?.let {
                val layoutManager = mRecyclerView.layoutManager as LinearLayoutManager
                layoutManager.scrollToPositionWithOffset(
                    0, -it.measuredHeight
                )
            }
        }
    }

    /**
     * 测量视图的宽高
     */
    fun measureView(view: View): IntArray {
        val size = IntArray(2)
        // UNSPECIFIED on both axes lets the view report its wanted size with no parent limit. This
        // overwrites the view's measured width and height, which are returned as [width, height].
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        size[0] = view.measuredWidth
        size[1] = view.measuredHeight
        return size
    }

    fun loadRewardVideo() {
        // Home uses the CHAT scene; figure, collection and custom-role screens all use FIGURE.
        val adScene = if (fromType == FROM_TYPE_HOME) AdSceneEnum.CHAT else AdSceneEnum.FIGURE
        AdLoadManager().loadVideo(activity, adScene, object : AdWrapListener() {
            override fun verifyReward(verify: Boolean, videoRewardLimit: Int) {
                // The reward is granted only when the ad reports a verified reward.
                if (verify) {
                    showVideoReward(adScene, videoRewardLimit)
                }
            }
        })
    }

    internal fun showVideoReward(adScene: AdSceneEnum, videoRewardLimit: Int) {
        UserInfoManage.getUserInfo(callback =
            ChatFunctionShowVideoRewardAction(this, adScene, videoRewardLimit))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        paused = true
        fullScreenKeyboard?.mLifePause = true
        // Stops speech so it does not continue in the background. The playStatus flags on records
        // are left unchanged.
        textToSpeech.stop()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        paused = false
        fullScreenKeyboard?.mLifePause = false

        val vip = GlobalConfig.getInstance.userBean?.vipType ?: 0
        // If the user still has no VIP, noFreeTimes stays true and the next resume checks again.
        // Otherwise the out-of-times messages are replaced by one greeting record at the end of
        // the list.
        if (noFreeTimes && vip > 0) {
            mDataList.removeAll {
                it.answer == "没有次数了，立即开通会员获取无限次数"
            }
            val contentBean = ChatContentBean()
            contentBean.chatType = 1
            contentBean.loading = false
            contentBean.headUrl = headerImg
            contentBean.answer = "哈喽，你好呀，你可以向我咨询任何问题哦"
            addBean(contentBean)
            noFreeTimes = false
            notifyItemChanged()
            smoothScrollToEnd()
        }
    }

    fun setPlayVoiceRole(role: String?) {
        textToSpeech.setPlayActor(role)
    }

    fun registerSendMsgListener(sendMsgListener: (content: String?, type: String?) -> Unit) {
        this.mSendMsgCallBack = sendMsgListener
    }

    /**
     * 图片发送回调
     */
    @SuppressLint("NotifyDataSetChanged")
    fun picSendCallBack() {
        // A full refresh is needed because the image record was added to the list without a
        // targeted notify.
        mAdapter.notifyDataSetChanged()// 把图片气泡展示出来
        sendMsgBinding?.let {
            it.subjoinRecycleView.visibility = View.GONE
            AnimUtil.triangleViewAnim(it.ivAdd)
            smoothScrollToEnd()
        }
    }

    fun setPicItemClickListener(listener: (View, SubjoinOptionBean) -> Unit) {
        this.picItemListener = listener
    }

    fun removeChat() {
        // Does not notify the adapter; the caller must refresh the list.
        mDataList.clear()
    }

    companion object {
        const val FROM_TYPE_HOME = 1001
        const val FROM_TYPE_FIGURE = 1002
        const val FROM_TYPE_COLLECT = 1003
        const val FROM_TYPE_CUSTOM_ROLE = 1004

        /**
         * Static, so its value is shared by all ChatFunction instances for the whole process. It
         * starts as false.
         */
        val delLayoutListener = MutableLiveData<Boolean>(false)
        val delLayoutBtnListener = MutableLiveData<Int>()

        /**
         * Static so that a dispatcher can pass in the instance. Position is treated as a data
         * index: it is used directly on mDataList and shifted by headerLayoutCount only when
         * notifying.
         */
        fun onItemChildClick(bindFun: ChatFunction, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val id = view.id
            when (id) {
                R.id.tv_chat_content_left, R.id.tv_chat_content_right -> { // 收起输入法面板
                    if (bindFun.activity.keyBoardIsShow()) {
                        bindFun.activity?.hideKeyBoard(bindFun.sendMsgBinding?.etMsg)
                        return
                    }
                }

                R.id.fl_obtain_free_times -> { // 获取免费次数
                    val bean = bindFun.getBeanByPosition(position)
                    // When the watched count equals the limit, for example 3 of 3, the used-up
                    // dialog is shown; otherwise another reward video is loaded.
                    if (bean.videoRewardNum == bean.videoRewardLimit) {
                        AdObtainFreeTimesUseUpDialog.show(bindFun.activity,
                            null, NoFreeTimesAction(bindFun))
                    } else {
                        bindFun.loadRewardVideo()
                    }
                }

                R.id.fl_right_copy -> { // 复制
                    bindFun.activity?.let {
                        copyContentToClipBoard(it, bindFun.mDataList[position].answer)
                    }
                }

                R.id.fl_left_play_voice, R.id.fl_right_play_voice -> { // 播放声音
                    val bean = bindFun.getBeanByPosition(position)
                    val headerCount = bindFun.mAdapter.headerLayoutCount
                    // Tapping a record that is playing stops it. Tapping any other record stops
                    // current speech, clears every playStatus so only one record is marked as
                    // playing, and then refreshes the whole list, since the previously playing row
                    // could be anywhere.
                    if (bean.playStatus == 1) { // 如果是正在播放，则关闭播放
                        bean.playStatus = 0
                        bindFun.mAdapter.notifyItemChanged(position + headerCount)
                        bindFun.textToSpeech.stop()
                    } else { // 开始播放
                        bindFun.textToSpeech.stop()
                        bindFun.mDataList.forEach {
                            it.playStatus = 0
                        }
                        bean.playStatus = 1
                        bindFun.textToSpeech.start(
                            bean.answer, InitAdapterPlayCallback(bean, bindFun, position, headerCount)
                        )
                        bindFun.mAdapter.notifyDataSetChanged()
                    }
                }

                R.id.fl_interrupt -> { // 停止流
                    bindFun.mHomeViewModel?.cancelFlowRequest()
                }

                R.id.tv_open_vip -> {
                    bindFun.activity?.let {
                        it.startActivity(Intent(it, ChatSubscribeActivity::class.java))
                    }
                    // Makes onResume check for VIP when the user comes back from the subscribe
                    // screen.
                    bindFun.noFreeTimes = true
                }

                R.id.iv_img -> {
                    val item = bindFun.mAdapter.getItem(position)
                    // Opens the viewer only for a non-blank path. The cast requires iv_img to be
                    // an ImageView.
                    if (!item.imagePath.isNullOrBlank()) {
                        XPopup.Builder(view.context)
                            .asImageViewer(
                                view as ImageView, File(item.imagePath),
                                SmartGlideImageLoader()
                            )
                            .show()
                    }
                }
            }
        }
    }
}
