/*
 * Runs the main chat screen. Typed questions and picked photos become ChatContentBean rows handed
 * to chatFunction, which owns the list and the RecyclerView, while HomeViewModel uploads images
 * and creates the AI replies. mQuestionSend is the shared busy flag: aiAnswer sets it, and while
 * it is set, sendQuestion and takeSuccess refuse new input. Before any reply is requested, the VIP
 * and free-count checks in isChatLimitReached and canChatFree decide whether it is sent or the
 * reply row becomes a no-free-times hint. The QR entry asks for camera permission, opens a scan
 * activity and offers a login with the scanned text.
 */
package com.garsafen.chat.ui.chat

import android.Manifest
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.garsafen.base.analysis.TrackUtil
import com.garsafen.base.dialog.PermissionExplainDialog
import com.garsafen.base.utils.ContextHolder
import com.garsafen.base.utils.checkAntiShake
import com.garsafen.base.utils.isNullOrEmpty
import com.garsafen.base.utils.logD
import com.garsafen.base.utils.logE
import com.garsafen.chat.R
import com.garsafen.chat.bean.ChatContentBean
import com.garsafen.chat.bean.SubjoinOptionBean
import com.garsafen.chat.config.GlobalConfig
import com.garsafen.chat.databinding.FragmentHomeBinding
import com.garsafen.chat.dialog.CommonHintDialog
import com.garsafen.chat.dialog.DisclaimerDialog
import com.garsafen.chat.sdk.AdIdManager
import com.garsafen.chat.sdk.AdRewardManager
import com.garsafen.chat.ui.QrCodeFullScanActivity
import com.garsafen.chat.ui.collect.CollectActivity
import com.garsafen.chat.utils.AnimUtil
import com.garsafen.chat.utils.CustomToastUtils
import com.garsafen.chat.view.ChatFunction
import com.garsafen.chat.viewmodel.HomeViewModel
import com.garsafen.speech.VoiceToText
import org.devio.takephoto.model.TResult
import unnamed.ClickDispatcher
import unnamed.DispatchObserver

class ChatFragment : WrapTakePhotoFragment<FragmentHomeBinding, HomeViewModel>() {

    companion object {

        /**
         * Serves as both the camera permission request code and the scan activity request code, so
         * onRequestPermissionsResult and onActivityResult both filter on this one value.
         */
        private const val PERMISSION_CAMERA_CODE = 101

        fun getInstance(): Fragment {
            return ChatFragment()
        }

        /**
         * Ignores a null view, repeated taps caught by checkAntiShake, and a fragment without a
         * context. If the camera is already granted it scans at once; otherwise the confirm button
         * of the explanation dialog requests the permission, and the flow resumes in
         * onRequestPermissionsResult.
         */
        fun onCameraIconClick(fragment: ChatFragment, view: View?) {
            view ?: return
            with(fragment) {
                if (!checkAntiShake(view.id)) {
                    context?.let { context ->
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                            startQrScan()
                        } else {
                            PermissionExplainDialog.show(
                                activity,
                                "权限声明",
                                "相机权限：使用拍摄视频、照片、扫码功能，需要开启相机权限"
                            ) {
                                requestPermissions(arrayOf(Manifest.permission.CAMERA), PERMISSION_CAMERA_CODE)
                            }
                        }
                    }
                }
            }
        }
    }

    override val layoutId = R.layout.fragment_home

    /**
     * Set to true in aiAnswer; while it is true, sendQuestion and takeSuccess show a toast and
     * return.
     */
    var mQuestionSend = false
    val chatFunction = ChatFunction()
    /**
     * Holds the option type of the last picture item tapped, and is passed to aiAnswer as picType
     * once the picked image is uploaded.
     */
    var optionType = 0

    override fun onFragmentFirstVisible() {
        mDataBinding.vm = mViewModel
        val animBubble: ObjectAnimator = AnimUtil.tada(mDataBinding.inBubble.llBubble, 1f)
        // A repeatCount of 2 plays the animation three times; the bubble is hidden after 10000 ms
        // whether or not the animation has ended.
        animBubble.repeatCount = 2
        animBubble.start()
        mDataBinding.inBubble.llBubble.postDelayed({
            mDataBinding.inBubble.llBubble.visibility = View.GONE
        }, 10000)
        updateBottomViews()
        VoiceToText.getInstance.init(activity)
        // Must run before the listeners and loadChatHistory below, since they all act on the list
        // and view attached here.
        chatFunction.attach(
            this,
            mDataBinding.recyclerView,
            mDataBinding.inSendEdit.llSendLayout,
            ChatFunction.FROM_TYPE_HOME
        )
        chatFunction.mHomeViewModel = mViewModel
        chatFunction.registerSendMsgListener { question, realQuestion ->
            clearTipWords()
            sendQuestion(question, realQuestion)
        }
        // The collect option opens CollectActivity and returns without picking anything; every
        // other option stores its type and opens a picker limited to one image, whose result
        // arrives in takeSuccess.
        chatFunction.setPicItemClickListener { _, item ->
            if (item.optionType == SubjoinOptionBean.OPTION_TYPE_COLLECT) {
                CollectActivity.start(context)
                TrackUtil.onEvent(ContextHolder.application, "qianyan_aichat", "aichat_collect")
                return@setPicItemClickListener
            }
            if (item.optionType == SubjoinOptionBean.OPTION_TYPE_IDENTIFY_THINGS) {
                TrackUtil.onEvent(ContextHolder.application, "qianyan_aichat", "aichat_photo")
            } else if (item.optionType == SubjoinOptionBean.OPTION_TYPE_IDENTIFY_WORDS) {
                TrackUtil.onEvent(ContextHolder.application, "qianyan_aichat", "aichat_txt")
            }
            optionType = item.optionType
            takePhoto?.onPickMultiple(1)
        }
        chatFunction.loadChatHistory()
        // The header depends on the example beans in the global config, so when they are missing
        // the config is fetched first and the header is added once it arrives.
        if (GlobalConfig.getInstance.chatExampleBeans.isNullOrEmpty()) {
            mViewModel.getGlobalConfig().observe(this) {
                addHeader()
            }
        } else {
            addHeader()
        }
        mDataBinding.lightView.startLightingAnimation()
        mDataBinding.ivQrCodeSweep.setOnClickListener(ClickDispatcher(this))
    }

    /**
     * Removes tip words from the newest row before a new question is sent; on an empty list the
     * index -1 throws, and the exception is caught and logged.
     */
    private fun clearTipWords() {
        try {
            val dataList = chatFunction.mDataList
            val lastBean = dataList[dataList.size - 1]
            lastBean.tipWords = null
            chatFunction.notifyDataSetChangedLast()
        } catch (e: Exception) {
            logE(e)
        }
    }

    private fun sendQuestion(question: String?, realQuestion: String?) {
        // The checks run in a fixed order: empty question, disclaimer, busy flag, then the chat
        // limit. The disclaimer callback calls this method again, so every later check still runs
        // after the user accepts.
        if (question.isNullOrEmpty()) {
            CustomToastUtils.showShort("问题不能为空")
            return
        }
        if (GlobalConfig.getInstance.showHuaWeiDisclaimer()) {
            DisclaimerDialog.show(activity) {
                sendQuestion(question, realQuestion)
            }
            return
        }
        if (mQuestionSend) {
            CustomToastUtils.showShort("正在回答，请稍后再试")
            return
        }
        // The limit is checked only when realQuestion is empty; a non-empty realQuestion is a
        // preset answer and uses no server call.
        if (realQuestion.isNullOrEmpty() && isChatLimitReached()) {
            return
        }
        // A user row (chatType 2) and an AI placeholder (chatType 1, loading) are always added
        // together, so the placeholder is the last row.
        val userBean = ChatContentBean()
        userBean.chatType = 2
        userBean.answer = question
        chatFunction.addBean(userBean)
        val aiBean = ChatContentBean()
        aiBean.chatType = 1
        aiBean.answer = realQuestion
        aiBean.isLoading = true
        chatFunction.addBean(aiBean)
        // Without free turns or VIP, the placeholder just added is rewritten in place as the hint
        // row.
        if (realQuestion.isNullOrEmpty() && !canChatFree()) {
            showNoFreeTimesHint()
        } else {
            if (realQuestion.isNullOrEmpty()) {
                // The position is the placeholder's index; for example, 5 rows grow to 7 after the
                // two adds, so position 6 is passed.
                aiAnswer(chatFunction.mDataList.size - 1, aiBean, question, 0)
            } else {
                // A preset answer shows its loading state for 700 ms, then shows realQuestion and
                // saves the history.
                mDataBinding.recyclerView.postDelayed({
                    aiBean.isLoading = false
                    chatFunction.saveChatHistory()
                    chatFunction.notifyItemChanged()
                }, 700)
            }
            chatFunction.notifyItemChanged()
            chatFunction.smoothScrollToEnd()
            TrackUtil.onEvent(context, "qianyan_aichat", "aichat_consult_question")
        }
    }

    var tipWords = ArrayList<String>()

    /**
     * Optionally fetches tip words for the question, then counts the request, sets the busy flag
     * and observes createChat through DispatchObserver with the target bean and position. type is
     * 0 for text and optionType for pictures.
     */
    fun aiAnswer(position: Int, bean: ChatContentBean, question: String?, type: Int) {
        tipWords.clear()
        if (chatFunction.isLoadTipWord) {
            tipWords.clear()
            mViewModel.getChatTips(question).observe(this) { tips ->
                if (!tips.isNullOrEmpty()) {
                    tipWords.addAll(tips)
                    val dataList = chatFunction.mDataList
                    val lastBean = dataList[dataList.size - 1]
                    // Tips go to whichever row is last when they arrive. A copy is stored so that
                    // clearing tipWords on the next call does not empty the row's list.
                    lastBean.tipWords = ArrayList(tipWords)
                    chatFunction.notifyDataSetChangedLast()
                }
            }
        }
        chatFunction.requestTimes++
        mQuestionSend = true
        mViewModel.createChat(position, 0, "", question, "", ChatContentBean.globalSessionId, picType = type)
            .observe(this, DispatchObserver(this, bean, position))
    }

    @SuppressLint("NotifyDataSetChanged", "InflateParams")
    fun addHeader() {
        context?.let { mViewModel.addHeaderLayout(it, chatFunction, false, mQuestionSend) }
    }

    /**
     * Turns the last row into a chatType 4 hint that includes the app name, shows the video option
     * according to the ad switch, and saves the history; with an empty list it does nothing.
     */
    fun showNoFreeTimesHint() {
        try {
            if (chatFunction.mDataList.size > 0) {
                val lastBean = chatFunction.mDataList[chatFunction.mDataList.size - 1]
                lastBean.isLoading = false
                lastBean.chatType = 4
                lastBean.answer =
                    getString(R.string.str_chat_no_free_times_hint, getString(R.string.app_name))
                lastBean.showLookVideoView = AdIdManager.chatVideoSwitch
                chatFunction.saveChatHistory()
                chatFunction.notifyItemChanged()
                chatFunction.smoothScrollToEnd()
            }
        } catch (ignore: Exception) {}
    }

    /**
     * VIP users are never blocked. Other users are blocked only when the last row's itemType is 4
     * and the free count is exactly 0; an empty list throws, which is swallowed, and the method
     * returns false.
     */
    fun isChatLimitReached(): Boolean {
        try {
            if (GlobalConfig.getInstance.checkIsVip()) {
                return false
            }
            val count = chatFunction.mDataList.size
            val lastBean = chatFunction.mDataList[count - 1]
            val freeCount = AdRewardManager.chatFreeCount
            val noVip = !GlobalConfig.getInstance.checkIsVip()
            if (lastBean.itemType == 4 && freeCount == 0 && noVip) {
                CustomToastUtils.showShort("您的免费次数已用完，暂不可咨询")
                return true
            }
        } catch (ignore: Exception) {}
        return false
    }

    /**
     * True for VIP users or when the free count is above zero; a count of 0 without VIP gives
     * false.
     */
    private fun canChatFree(): Boolean {
        return AdRewardManager.chatFreeCount > 0 || GlobalConfig.getInstance.checkIsVip()
    }

    override fun networkStatusMonitor(networkConnected: Boolean) {
        super.networkStatusMonitor(networkConnected)
        // When connectivity returns and the config was never loaded, it is fetched again and the
        // header is rebuilt.
        if (networkConnected && GlobalConfig.getInstance.configBean == null) {
            mViewModel.getGlobalConfig().observe(this) {
                addHeader()
            }
        }
    }

    fun startQrScan() {
        TrackUtil.onEvent(context, "qianyan_scan", "scan_entry_click")
        val intent = Intent(requireContext(), QrCodeFullScanActivity::class.java)
        // Launched with the camera code as its request code, which is how onActivityResult
        // recognizes the scan result.
        startActivityForResult(intent, PERMISSION_CAMERA_CODE)
    }

    /**
     * Ignores a null result and applies the same busy and limit checks as text questions. Only the
     * first image is used; it is added as a chatType 3 row before the upload or the hint.
     */
    override fun takeSuccess(result: TResult?) {
        result ?: return
        if (mQuestionSend) {
            CustomToastUtils.showShort("正在回答，请稍后再试")
            return
        }
        if (isChatLimitReached()) {
            return
        }
        val images = result.images
        if (!images.isNullOrEmpty()) {
            val bean = ChatContentBean()
            bean.chatType = 3
            val image = images[0]
            //压缩图为空，则使用原图
            bean.imagePath = if (image.compressPath.isNullOrBlank()) {
                image.originalPath
            } else {
                image.compressPath
            }
            chatFunction.addBean(bean)
            chatFunction.picSendCallBack()
            val fileName = bean.imagePath
            if (!fileName.isNullOrBlank()) {
                if (canChatFree()) {
                    // After the upload, a loading reply row is added and the returned image URL is
                    // sent as the question, with optionType as the picture type.
                    mViewModel.uploadImage(fileName).observe(this) { imageUrl ->
                        val answerBean = ChatContentBean()
                        answerBean.chatType = 1
                        answerBean.isLoading = true
                        chatFunction.addBean(answerBean)
                        aiAnswer(chatFunction.mDataList.size - 1, answerBean, imageUrl.imageUrl, optionType)
                        chatFunction.notifyItemChanged()
                        chatFunction.smoothScrollToEnd()
                    }
                } else {
                    //免费次数不足时，显示免费次数不足提示
                    val finalBean = ChatContentBean()
                    chatFunction.addBean(finalBean)
                    showNoFreeTimesHint()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        logD("onActivity: ${requestCode}  $resultCode")
        // Any result that carries data is accepted, whatever the resultCode; the "result" extra is
        // shown, and confirming passes it to qrCodeLogin.
        if (requestCode == PERMISSION_CAMERA_CODE && data != null) {
            val showText = data.getStringExtra("result")
            CommonHintDialog.show(
                activity,
                "温馨提示",
                "是否立即登录？",
                showText,
                "取消",
                "确定"
            ) {
                mViewModel.qrCodeLogin(showText)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            // When the request is cancelled, grantResults can be empty, so index 0 throws; the
            // exception is caught and logged.
            if (requestCode == PERMISSION_CAMERA_CODE && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startQrScan()
            }
        } catch (e: Exception) {
            logE(e)
        }
    }

    override fun onResume() {
        super.onResume()
        // The clear flag is used once: the chat is cleared and reloaded, then the flag is reset so
        // later resumes keep the data.
        if (GlobalConfig.getInstance.isClearChatData) {
            chatFunction.removeChat()
            chatFunction.loadChatHistory()
            GlobalConfig.getInstance.isClearChatData = false
            chatFunction.notifyItemChanged()
        }
        updateBottomViews()
    }

    fun updateBottomViews() {
        val configBean = GlobalConfig.getInstance.configBean
        // Until the config has loaded, the QR entry is shown by default.
        val showQrEntrance = configBean?.showQrSweepEntrance ?: true
        if (showQrEntrance) {
            mDataBinding.ivQrCodeSweep.visibility = View.VISIBLE
        } else {
            mDataBinding.ivQrCodeSweep.visibility = View.GONE
        }
        if (!GlobalConfig.getInstance.isShowSubscribe) {
            mDataBinding.flSubscribe.visibility = View.GONE
        } else {
            mDataBinding.flSubscribe.visibility = View.VISIBLE
            val userBean = GlobalConfig.getInstance.userBean
            // Only vipType 8 hides the subscribe area here; a null user counts as 0 and keeps it
            // visible.
            val isVip = (userBean?.vipType ?: 0) == 8
            if (isVip) {
                mDataBinding.flSubscribe.visibility = View.GONE
            }
        }
    }
}
