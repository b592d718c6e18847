/*
 * Builds the chat home screen's requests and its header of example questions, and hands network
 * and session work to HomeModel through mModel. createChat packs its arguments into the common
 * JSON parameter object and returns the model's LiveData, and most other methods forward straight
 * to the model. addHeaderLayout fills the ChatFunction adapter's header with example-question
 * groups from GlobalConfig. When its fold row is tapped, it rebuilds the header with the opposite
 * expanded state. A tap on an example question goes through the companion's click handler, which
 * drops the tap while a repeat tap, the delete layout or a running answer is in the way, and
 * otherwise sends the question through the ChatFunction callback.
 */
package com.garsafen.chat.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.garsafen.base.analysis.TrackUtil
import com.garsafen.base.const_.JsonUtils
import com.garsafen.base.utils.ContextHolder
import com.garsafen.base.utils.MMKVUtil
import com.garsafen.base.utils.checkAntiShake
import com.garsafen.base.utils.glide.GlideUtils
import com.garsafen.base.utils.isNullOrEmpty
import com.garsafen.base.viewmodel.BaseViewModel
import com.garsafen.chat.R
import com.garsafen.chat.SettingActivity
import com.garsafen.chat.bean.AppUpdateBean
import com.garsafen.chat.bean.ChatContentBean
import com.garsafen.chat.bean.ChatExamplesBean
import com.garsafen.chat.bean.UploadFileResultBean
import com.garsafen.chat.config.GlobalConfig
import com.garsafen.chat.databinding.HomeChatAdapterHeaderItemBinding
import com.garsafen.chat.model.HomeModel
import com.garsafen.chat.ui.ChatSubscribeActivity
import com.garsafen.chat.ui.WebViewActivity
import com.garsafen.chat.utils.AnimUtil
import com.garsafen.chat.utils.CustomToastUtils
import com.garsafen.chat.view.ChatFunction

class HomeViewModel : BaseViewModel<HomeModel>() {

    override fun createModel(): HomeModel {
        return HomeModel()
    }

    /**
     * 创建小说
     */
    fun createChat(
        creationType: Int,
        id: Int,
        title: String,
        question: String?,
        type: String,
        sessionId: String,
        role: String? = "",
        picType: Int = 0
    ): MutableLiveData<ChatContentBean> {
        val jsonObject = JsonUtils.getCommonParamJSONObject()
        jsonObject.put("title", title)
        jsonObject.put("type", type)
        jsonObject.put("classify", 1)
        jsonObject.put("id", id)
        // Only a non-empty sessionId adds session_id, so passing "" leaves the key out of the
        // payload instead of sending an empty value.
        if (!sessionId.isNullOrEmpty()) {
            jsonObject.put("session_id", sessionId)
        }
        jsonObject.put("pic_type", picType)
        jsonObject.put("role", role)
        // A null question is sent as "", so the question key is always present.
        jsonObject.put("question", question.orEmpty())
        // creationType does not go into the JSON body; the model receives it as a separate
        // argument next to the serialized string.
        return mModel.onCreationNovelData(jsonObject.toString(), creationType)
    }

    fun getChatTips(sessionId: String?): MutableLiveData<List<String>> {
        return mModel.getChatTips(sessionId)
    }

    @SuppressLint("NotifyDataSetChanged", "InflateParams")
    fun addHeaderLayout(
        context: Context,
        mChatFunction: ChatFunction,
        isExpand2: Boolean = false,
        isShowZhouZhouAdapter: Boolean
    ) {
        var isExpand = isExpand2
        val chatExampleBeans = GlobalConfig.getInstance.chatExampleBeans
        // The adapter's header container decides below whether the header is added for the first
        // time or replaced in place, which keeps repeated calls from stacking headers.
        val headerParent = mChatFunction.mAdapter.headerLayout

        val headRootView =
            LayoutInflater.from(context).inflate(R.layout.home_chat_adapter_header, null)

        val llItem = headRootView.findViewById<LinearLayout>(R.id.ll_item)

        val robotTv = headRootView.findViewById<ImageView>(R.id.iv_robot)
        robotTv.setImageResource(R.drawable.anim_home_robot)
        // The cast needs anim_home_robot to be an animation-list drawable; any other drawable type
        // throws here.
        val frameAnim = robotTv.drawable as AnimationDrawable
        frameAnim.start()

        // On the first call there is no header container, so the view is added as a new header;
        // later calls, including each fold toggle, clear the existing container and put the fresh
        // view in.
        if (headerParent == null) {
            mChatFunction.mAdapter.addHeaderView(headRootView)
        } else {
            headerParent.removeAllViews()
            headerParent.addView(headRootView)
        }

        // When collapsed, only indices 0 to 2 are built; for example, 5 groups show 3 plus the
        // fold row. When expanded, all groups are built. A null list builds no groups and no fold
        // row.
        chatExampleBeans?.forEachIndexed { index, chatExampleBean ->
            if (index > 2 && !isExpand) {
                return@forEachIndexed
            }

            val childRootView =
                LayoutInflater.from(context)
                    .inflate(R.layout.home_chat_adapter_header_item, null)
            val childRootBinding =
                DataBindingUtil.bind<HomeChatAdapterHeaderItemBinding>(childRootView)
            // If binding returns null for the inflated item, that whole group, with its questions,
            // is skipped.
            childRootBinding?.let {

                it.tvTitleName.text = chatExampleBean.title

                val iconUrl = chatExampleBean.icon
                // A null or blank icon URL skips Glide entirely, so the icon keeps whatever the
                // item layout defines.
                if (!iconUrl.isNullOrBlank()) {
                    GlideUtils.loadImageView(
                        context,
                        iconUrl,
                        it.ivTitleIcon,
                        R.mipmap.chat_icon_place_holder_small
                    )
                }

                //子项
                val items = chatExampleBean.items
                if (items != null) for (itemsBean in items) {
                    val itemRootView = LayoutInflater.from(context)
                        .inflate(R.layout.home_chat_adapter_header_child_tem, null)
                    val tvQuestion = itemRootView.findViewById<TextView>(R.id.tv_question)
                    tvQuestion.text = itemsBean.question

                    // Inside this listener, it is the clicked question view and no longer the
                    // group binding; each listener captures its own itemsBean.
                    itemRootView.setOnClickListener {
                        onChatExampleClick(
                            mChatFunction,
                            isShowZhouZhouAdapter,
                            this,
                            itemsBean,
                            context,
                            it
                        )
                    }

                    // Question rows go into the group's own container, and the group is then added
                    // to the header's container.
                    it.llItem.addView(itemRootView)
                }

                llItem.addView(childRootView)
            }
        }

        // The toggle appears only when there are more than three groups. Its text and arrow follow
        // the current state.
        if (chatExampleBeans != null && chatExampleBeans.size > 3) {
            val itemFoldView =
                LayoutInflater.from(context).inflate(R.layout.item_home_header_look_more, null)
            llItem.addView(itemFoldView)

            val tvFoldTitle = itemFoldView.findViewById<TextView>(R.id.tv_fold)
            val ivFoldArrow = itemFoldView.findViewById<ImageView>(R.id.iv_arrow)
            tvFoldTitle.text = if (isExpand) "收起" else "查看显示更多内容"
            ivFoldArrow.setImageResource(
                if (isExpand) R.drawable.icon_arrow_up else R.drawable.icon_arrow_down
            )

            itemFoldView.setOnClickListener {
                // The header is rebuilt with the flipped state; isExpand here still holds the
                // state before the tap, so the scroll below runs only when going from collapsed to
                // expanded, and it uses the height measured for the header being replaced.
                addHeaderLayout(
                    context,
                    mChatFunction,
                    !isExpand,
                    isShowZhouZhouAdapter
                )

                // 展开的时候自动滑倒最顶部
                if (!isExpand) {
                    (mChatFunction.mRecyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                        0, headRootView.measuredHeight
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Checks run in order and each one ends the tap: a repeat tap within 500 ms on the same
         * view id, an open delete layout, then an answer in progress, which also shows a toast. A
         * tap that passes reports the question, sends both question and answer through
         * mSendMsgCallBack, refreshes ChatFunction and logs three tracking events.
         */
        private fun handleChatExampleClick(
            mChatFunction: ChatFunction,
            isShowZhouZhouAdapter: Boolean,
            model: HomeViewModel,
            itemsBean: ChatExamplesBean.ItemBean,
            context: Context,
            it: View
        ) {
            if (checkAntiShake(it.id, 500)) {
                return
            }
            if (mChatFunction.isShowDelLayout) {
                return
            }
            if (isShowZhouZhouAdapter) {
                CustomToastUtils.showShort("正在回答，请稍后再试")
                return
            }
            model.exampleQuestionDot(itemsBean.question)
            mChatFunction.mSendMsgCallBack.invoke(itemsBean.question, itemsBean.answer)
            mChatFunction.notifyItemChanged()
            TrackUtil.onEvent(context, "qianyan_aichat", "aichat_sort_question")
            TrackUtil.onEvent(context, "qianyan_aichat", "aichat_sort_consult")
            TrackUtil.onEvent(context, "qianyan_aichat", "aichat_sort_result")
        }

        /**
         * Public entry point used by the question-row listeners in addHeaderLayout; it passes
         * every argument unchanged to the private handler.
         */
        fun onChatExampleClick(
            mChatFunction: ChatFunction,
            isShowZhouZhouAdapter: Boolean,
            model: HomeViewModel,
            itemsBean: ChatExamplesBean.ItemBean,
            context: Context,
            it: View
        ) {
            handleChatExampleClick(
                mChatFunction,
                isShowZhouZhouAdapter,
                model,
                itemsBean,
                context,
                it
            )
        }
    }

    /**
     * preId defaults to 0 and is passed to the model as is.
     */
    fun resetSessionId(preId: Int = 0) {
        mModel.resetSessionId(preId)
    }

    fun uploadImage(imagePath: String): MutableLiveData<UploadFileResultBean> {
        return mModel.uploadImage(imagePath)
    }

    fun exampleQuestionDot(question: String?) {
        mModel.exampleQuestionDot(question)
    }

    fun qrCodeLogin(loginCode: String?) {
        mModel.qrCodeLogin(loginCode)
    }

    fun getAiPaintCompleteNum() {
        mModel.getAiPaintCompleteNum()
    }

    fun getGlobalConfig(): MutableLiveData<Int> {
        return mModel.getGlobalConfig()
    }

    fun collectChatContent(content: String, pageNum: Int) {
        mModel.collectChatContent(content, pageNum)
    }

    /**
     * If the model has no flow request, nothing is cancelled.
     */
    fun cancelFlowRequest() {
        mModel.getFlowRequest()?.cancel()
    }

    fun checkUpdate(): MutableLiveData<AppUpdateBean> {
        return mModel.checkUpdate()
    }

    /**
     * Opens the in-app web page for online customer service, with a fixed title and URL.
     */
    fun goServiceView(view: View) {
        MMKVUtil.getLongInformation("key_mm_kv_user_id", 0L)
        WebViewActivity.start(
            view.context,
            "在线客服",
            "https://ykf-webchat.7moor.com/wapchat.html?accessId=YOUR_ACCESS_ID&fromUrl=http://https://ykf-webchat.7moor.com/wapchat.html?accessId=YOUR_ACCESS_ID...fromUrl=http://"
        )
    }

    fun goChatSubscribe(view: View) {
        view.context.startActivity(Intent(view.context, ChatSubscribeActivity::class.java))
        TrackUtil.onEvent(view.context, "qianyan_aichat", "aichat_vip_button")
    }

    fun goSetting(view: View) {
        view.context.startActivity(Intent(view.context, SettingActivity::class.java))
    }

    /**
     * Only a reset with preId 0 is tracked; any other preId resets without the event. The session
     * reset is called right after the rotation is started, not from its empty completion block.
     */
    fun resetSessionId(view: View, preId: Int = 0) {
        if (preId == 0) {
            TrackUtil.onEvent(ContextHolder.application, "qianyan_aichat", "aichat_reset")
        }

        AnimUtil.rotateAnim(view, 2) {}
        resetSessionId(preId)
    }
}
