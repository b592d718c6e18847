/*
 * Runs the membership purchase screen: a horizontal list of price tags, the permissions of the
 * selected tag, user comments, a scrolling broadcast banner and a limit-time countdown, and it
 * places orders through SceneAdSdk's inner-buy service. initView binds a cached SubscribeBean
 * through bindSubscribeData before it observes the view model's subscribeData. selectedPriceTag,
 * mSeconds and mStoreSecond are shared state: the timer, refreshLimitDiscount and handleBackPress
 * all write the selected tag's mIndex from them. startPayment may open a login screen instead of
 * ordering, and pressing back may show a retention dialog instead of finishing.
 */
package com.garsafen.chat.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.garsafen.base.BaseActivity
import com.garsafen.base.analysis.TrackUtil
import com.garsafen.base.utils.checkAntiShake
import com.garsafen.base.utils.dp2px
import com.garsafen.base.utils.getScreenWidth
import com.garsafen.base.utils.isNullOrEmpty
import com.garsafen.base.utils.logD
import com.garsafen.base.utils.logE
import com.garsafen.base.utils.MMKVUtil
import com.garsafen.base.utils.ToastUtils
import com.garsafen.chat.AccountLoginActivity
import com.garsafen.chat.MainActivity
import com.garsafen.chat.PhoneLoginActivity
import com.garsafen.chat.R
import com.garsafen.chat.adapter.ChatSubscribePayAdapter
import com.garsafen.chat.bean.CommentBean
import com.garsafen.chat.bean.PermissionBean
import com.garsafen.chat.bean.PriceTagsBean
import com.garsafen.chat.bean.SubscribeBean
import com.garsafen.chat.config.GlobalConfig
import com.garsafen.chat.databinding.ActivityChatSubscribeBinding
import com.garsafen.chat.databinding.ItemUserDiscussBinding
import com.garsafen.chat.databinding.ItemVipPermissionOptionBinding
import com.garsafen.chat.dialog.CommonHintDialog
import com.garsafen.chat.dialog.SubscribeDetainmentDialog
import com.garsafen.chat.dialog.SubscribeHintDialog
import com.garsafen.chat.manager.SubscribeCountdownManager
import com.garsafen.chat.view.AutoLinearLayout
import com.garsafen.chat.viewmodel.ChatSubscribeViewModel
import com.telmeno.core.adcore.core.SceneAdSdk
import com.telmeno.core.base.services.function.FunctionInnerBuy

import unnamed.ChatClickListener
import unnamed.ChatClickListener2
import unnamed.LiveDataObserver
import unnamed.MultiActionClickListener

class ChatSubscribeActivity : BaseActivity<ActivityChatSubscribeBinding, ChatSubscribeViewModel>() {

    companion object {
        /** The submit button (MultiActionClickListener kind 7); vipServiceUrl is the agreement's explain URL, blank when none. */
        fun onSubmitClick(activity: ChatSubscribeActivity, vipServiceUrl: String, it: View) = with(activity) mClick@{
            // Returns before touching the button when checkAntiShake flags this view id, so the
            // button's state stays as it was.
            if (checkAntiShake(it.id)) return@mClick
            // Disabled before any check. Every branch that does not reach startPayment re-enables
            // it here. After a payment starts, only refreshUserInfo (on resume) enables it again.
            mDataBinding.submitBut.isEnabled = false
            selectedPriceTag ?: run {
                ToastUtils.showShort("请您先选产品")
                mDataBinding.submitBut.isEnabled = true
                return@mClick
            }
            // With no explain URL there is no agreement to accept, so the agreement row is hidden
            // and payment starts straight away.
            if (isNullOrEmpty(vipServiceUrl)) {
                mDataBinding.rlVipService.visibility = View.GONE
                startPayment()
            } else {
                if (mDataBinding.ckAgreement.isChecked) {
                    startPayment()
                } else {
                    mDataBinding.submitBut.isEnabled = true
                    // Confirming the dialog ticks the agreement box for the user before paying, so
                    // the next tap skips the dialog.
                    CommonHintDialog.show(this,
                        title = "确认开通",
                        description = "我已阅读并同意《付费会员服务协议》，确认开通此会员。",
                        cancelBtnText = "取消",
                        sureBtnText = "继续开通",
                        btnSureListener = {
                            mDataBinding.ckAgreement.isChecked = true
                            startPayment()
                        })
                }
            }
        }

        const val FROM_TYPE = "from_type"
        /**
         * This type never opens the activity; startActivity shows a hint dialog instead.
         */
        const val TYPE_CHAT_COUNT = -1 //聊天次数

        const val FROM_TYPE_GUIDE = 101    //引导
        const val FROM_TYPE_AI_ALBUM_STYLE = 102 //ai相册权益
        const val FROM_TYPE_AI_PAINT = 103 //ai画画

        /**
         * Does nothing for a null context. For TYPE_CHAT_COUNT the context is cast to
         * FragmentActivity, so it must be one. Any other type is passed on as the FROM_TYPE extra.
         */
        fun startActivity(context: Context?, type: Int) {
            context?.let {
                when (type) {
                    TYPE_CHAT_COUNT -> {
                        // The anti-shake key is the type value, not a view id.
                        if (!checkAntiShake(type)) {
                            SubscribeHintDialog.show(
                                context as FragmentActivity, 1,
                                context.getString(R.string.str_free_times_use_up),
                                context.getString(R.string.str_subscribe_vip_enjoy_privileges),
                                "开通会员"
                            )
                        }
                    }
                    else -> context.startActivity(
                        Intent(context, ChatSubscribeActivity::class.java).putExtra(
                            FROM_TYPE, type
                        )
                    )
                }
            }
        }

    }

    private var detainmentDialog: SubscribeDetainmentDialog? = null
    /**
     * Read from the FROM_TYPE extra; 0 when the extra is absent, which matches none of the
     * FROM_TYPE constants.
     */
    private var fromType: Int = 0

    private var countDownTimer: CountDownTimer? = null
    private var barrageAnimator: ObjectAnimator? = null

    /**
     * Elapsed seconds of the current CountDownTimer run; it keeps its old value when no timer is
     * started.
     */
    var mSeconds = 0
    /**
     * Offset read from SubscribeCountdownManager on each bind; mIndex is always mStoreSecond +
     * mSeconds when refreshed.
     */
    var mStoreSecond: Int = 0
    /**
     * Null until a non-empty tag list is bound; while null, submit refuses to pay and back
     * finishes at once.
     */
    var selectedPriceTag: PriceTagsBean? = null
    private var permissions: MutableList<PermissionBean> = ArrayList()
    private var comments = ArrayList<CommentBean>()
    /**
     * payAdapter is built over this list object, so it is cleared and refilled in place and never
     * reassigned.
     */
    private var priceTags: MutableList<PriceTagsBean> = ArrayList()
    private val payAdapter by lazy { ChatSubscribePayAdapter(priceTags) }
    /**
     * 1 is the WeChat row and 2 the Alipay row (the numbering of PaymentResultListener,
     * SubscribeClickListener and the integral center); 2 is the default and is passed as-is to
     * orderWithCommodity.
     */
    var payMode = 2 // 支付方式
    /**
     * Stays -1 until refreshUserInfo reads a user bean; handleBackPress offers the retention
     * dialog only when it is 0.
     */
    private var vipType = -1   //vip类型

    override fun getLayoutId(): Int {
        ImmersionBar.with(this).init()
        return R.layout.activity_chat_subscribe
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        TrackUtil.onEvent(this, "qianyan_vip", "vip_homepage")
        // The opening count is kept in MMKV across launches. From the fourth opening the read
        // value is at least 3 and the label is requested; for example, stored 3 becomes 4 and logs
        // "entranceTimes: 3". Each of the first three openings traces its own intention id.
        var entranceTimes = MMKVUtil.getInformation("key_mm_entrance_subscribe_times", 0)
        if (entranceTimes >= 3) {
            SceneAdSdk.requestCommonLabel("SUBSCRIBE_TO_STAY", null)
        }
        entranceTimes += 1
        MMKVUtil.setInformation("key_mm_entrance_subscribe_times", entranceTimes)
        when (entranceTimes) {
            1 -> mViewModel.tracePayIntention(11244)
            2 -> mViewModel.tracePayIntention(11251)
            3 -> mViewModel.tracePayIntention(11252)
            else -> logD("entranceTimes: ${entranceTimes - 1}")
        }

        fromType = intent.getIntExtra(FROM_TYPE, 0)

        mDataBinding.backImg.setOnClickListener {
            handleBackPress()
        }
        mDataBinding.recycleViewBuyOption.adapter = payAdapter
        mDataBinding.recycleViewBuyOption.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mDataBinding.recycleViewBuyOption.overScrollMode = View.OVER_SCROLL_NEVER
        // Pre-checked from config; it falls back to unchecked when the config is not loaded.
        mDataBinding.ckAgreement.isChecked =
            GlobalConfig.getInstance.configBean?.subscribeDealDefaultSelect ?: false
        // The two payment rows act as a radio pair: each sets payMode and swaps both icons.
        mDataBinding.includePayMode.rlPayWx.setOnClickListener {
            payMode = 1
            mDataBinding.includePayMode.ivPayWx.setImageResource(R.drawable.choose_s)
            mDataBinding.includePayMode.ivPayZfb.setImageResource(R.drawable.choose_s_off)
        }
        mDataBinding.includePayMode.rlPayZfb.setOnClickListener {
            payMode = 2
            mDataBinding.includePayMode.ivPayWx.setImageResource(R.drawable.choose_s_off)
            mDataBinding.includePayMode.ivPayZfb.setImageResource(R.drawable.choose_s)
        }

        // The cached bean is bound before live data is observed, so it shows first. It also
        // supplies payUser and testUser for the retention dialog, and fromCache=true lets the
        // permission toast show. Any exception during read or bind is logged and the screen waits
        // for live data.
        try {
            MMKVUtil.getInformation<SubscribeBean?>("cache_key_subscribe_data", null)?.let {
                payUser = it.payUser
                testUser = it.testUser
                loadedFromCache = true
                bindSubscribeData(it, true)
            }
        } catch (e: java.lang.Exception) {
            e.logE()
        }
        mViewModel.subscribeData.observe(this, LiveDataObserver(this))

        // The guide entrance hides the title, banner and user VIP group; back from here also opens
        // MainActivity.
        if (fromType == FROM_TYPE_GUIDE) {
            mDataBinding.titleTv.visibility = View.INVISIBLE
            mDataBinding.barrageLayout.visibility = View.GONE
            mDataBinding.gpUserVip.visibility = View.GONE
        }
        payAdapter.setOnItemClickListener(PaymentResultListener(this, 2))

        mDataBinding.ivService.setOnClickListener(ChatClickListener2.SERVICE_CLICK)

        mDataBinding.tvVipService.setOnClickListener(ChatClickListener.vipAgreement)


        mDataBinding.rlVipService.setOnClickListener {
            if (mDataBinding.rlVipServiceUrlTips.isVisible) {
                mDataBinding.rlVipServiceUrlTips.visibility = View.GONE
            } else {
                mDataBinding.rlVipServiceUrlTips.visibility = View.VISIBLE
            }
        }
        // Read once here. The submit listener keeps this value, so config changes after initView
        // are not seen.
        var vipServiceUrl = ""
        GlobalConfig.getInstance.configBean?.vipExplainUrl?.let {
            vipServiceUrl = it
        }
        if (isNullOrEmpty(vipServiceUrl)) {
            mDataBinding.rlVipService.visibility = View.GONE
        }

        mDataBinding.submitBut.setOnClickListener(MultiActionClickListener(this, vipServiceUrl))

    }

    @SuppressLint("NotifyDataSetChanged")
    fun bindSubscribeData(
        subscribeBean: SubscribeBean,
        fromCache: Boolean = false
    ) {
        val countdown = subscribeBean.countDown
        mDataBinding.tips = subscribeBean.tips

        val priceTagList = subscribeBean.priceTags
        if (!priceTagList.isNullOrEmpty()) {
            priceTags.clear()
            // The first tag is selected by default. The toast runs only for a cache bind, and it
            // reads selectedPriceTag, which is already set.
            selectedPriceTag = priceTagList[0]
            showPermissionToast(fromCache)
            priceTagList[0].selected = true
            priceTags.addAll(priceTagList)
            // Permissions always come from the first tag, matching the default selection.
            val permissionBeans = priceTags[0].permissions
            if (!permissionBeans.isNullOrEmpty()) {
                permissions.clear()
                permissions.addAll(permissionBeans)
                bindPermissionOptions()

            }
        }
        val commentsBean = subscribeBean.comments
        if (!commentsBean.isNullOrEmpty()) {
            comments.clear()
            comments.addAll(commentsBean)
            // Old comment views are removed first, so rebinding does not duplicate them.
            mDataBinding.llDiscuss.removeAllViews()
            comments.forEach { commentBean ->
                val view = layoutInflater.inflate(R.layout.item_user_discuss, null)
                DataBindingUtil.bind<ItemUserDiscussBinding>(view)?.bean = commentBean
                mDataBinding.llDiscuss.addView(view)
            }
        }
        payAdapter.notifyDataSetChanged()
        subscribeBean.broadcasts?.let {
            if (it.isNullOrEmpty()) return@let
            // i is captured by the repeat listener. Each repeat of the 7-second sweep shows the
            // next broadcast and wraps to 0; with 3 broadcasts the order is 0,1,2,0,…
            var i = 0
            val screenWidth = getScreenWidth()
            if (i >= it.size) {
                i = 0
            }
            if (i < it.size) {
                mDataBinding.bean = it[i]
            }
            // Negative so the banner slides fully off the left edge. For example, a 1080px screen
            // and 220.dp2px() = 660 gives -1740.
            val distance = -(screenWidth + 220.dp2px()).toFloat()
            // The previous animator is cancelled so two never drive the same view.
            barrageAnimator?.cancel()
            val barrageAnim =
                ObjectAnimator.ofFloat(mDataBinding.barrageLayout, "translationX", 0f, distance)
            barrageAnim.duration = 7000
            barrageAnim.repeatCount = ValueAnimator.INFINITE
            barrageAnim.interpolator = LinearInterpolator()
            barrageAnim.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationRepeat(animation: Animator) {
                    i++
                    if (i >= it.size) {
                        i = 0
                    }
                    if (i < it.size) {
                        mDataBinding.bean = it[i]
                    }
                }
            })
            barrageAnim.start()
            barrageAnimator = barrageAnim
        }

        countDownTimer?.cancel()

        // The largest countDown among the tags is the basis, falling back to the bean's countDown
        // when there are no tags. The manager's result is the timer length in seconds.
        val maxTimeBean = priceTags.maxByOrNull {
            it.countDown
        }?.countDown
        val countdownTime =
            SubscribeCountdownManager.getCountdownTimeMaxTime(maxTimeBean ?: countdown)

        mStoreSecond = SubscribeCountdownManager.currentCountdownTimeSecond

        logD("countdownTime $countdownTime")
        // A zero or negative length starts no timer, and mSeconds keeps its previous value.
        if (countdownTime > 0) {
            logD(" msecond: $mSeconds maxTime: $countdownTime")
            countDownTimer = object : CountDownTimer(countdownTime * 1000L, 1000) {

                override fun onTick(millisUntilFinished: Long) {
                    // Elapsed whole seconds: with countdownTime 60 and 57000 ms left, (60000 -
                    // 57000) / 1000 = 3.
                    mSeconds = ((countdownTime * 1000 - millisUntilFinished) / 1000).toInt()
                    selectedPriceTag?.mIndex = mSeconds
                    refreshLimitDiscount()
                }

                // Pins mSeconds to the full length, since the last tick may not land exactly on
                // it.
                override fun onFinish() {
                    mSeconds = countdownTime
                    selectedPriceTag?.mIndex = mSeconds
                    refreshLimitDiscount()
                    logD(" finish  msecond: $mSeconds maxTime: $countdownTime")

                }
            }
            countDownTimer?.start()
        }
    }

    /**
     * Rebuilds the permission grid from permissions with clicks disabled. Locked permissions get a
     * 1dp line height on the title and description, unlocked ones 0.
     */
    private fun bindPermissionOptions() {
        mDataBinding.llPermissionOptions2.setMaxSize(permissions.size, 2, 0, 4, -2)
        mDataBinding.llPermissionOptions2.setClickEnable(false)
        mDataBinding.llPermissionOptions2.setAdapter(object : AutoLinearLayout.AutoAdapter {
            override fun createView(position: Int, type: Int): View {
                val view = layoutInflater.inflate(R.layout.item_vip_permission_option, null)
                DataBindingUtil.bind<ItemVipPermissionOptionBinding>(view)?.let {
                    val permissionBean = permissions[position]
                    it.bean = permissionBean
                    if (permissionBean.lock) {
                        it.titleItem.setLIneHeight(1.dp2px().toFloat())
                        it.titleDescTv.setLIneHeight(1.dp2px().toFloat())
                    } else {
                        it.titleItem.setLIneHeight(0f)
                        it.titleDescTv.setLIneHeight(0f)
                    }
                }
                return view
            }
        })
    }

    /**
     * Acts only for the album or draw entrances and only when showToast is true. It toasts whether
     * the selected tag's permission of the matching type is locked.
     */
    private fun showPermissionToast(showToast: Boolean) {
        if (!showToast) return
        val permissionTitle = when (fromType) {
            FROM_TYPE_AI_ALBUM_STYLE -> "album"
            FROM_TYPE_AI_PAINT -> "draw"
            else -> ""
        }
        if (isNullOrEmpty(permissionTitle)) return
        selectedPriceTag?.permissions?.forEach {
            if (it.type == permissionTitle) {
                if (it.lock) {
                    ToastUtils.showLong("此金额没有" + it.title + "权益")
                } else {
                    ToastUtils.showLong("此金额拥有" + it.title + it.description)
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectPriceTag(index: Int) {
        val getSelectedPriceTag = priceTags[index]
        priceTags.forEachIndexed { i, tag ->
            tag.selected = i == index
        }
        this.selectedPriceTag = getSelectedPriceTag
        showPermissionToast(true)
        getSelectedPriceTag.permissions?.let {
            permissions.clear()
            permissions.addAll(it)
            bindPermissionOptions()

        }
        mDataBinding.scrollView.smoothScrollTo(0, 0)
        payAdapter.notifyDataSetChanged()
        refreshLimitDiscount()
    }

    private fun startPayment() {
        TrackUtil.onEvent(this, "qianyan_vip", "vip_pay_open_button")
        val orderConfig = FunctionInnerBuy.OrderConfig()
        // An empty id is sent when no tag is selected.
        orderConfig.setCommodityID(selectedPriceTag?.productId ?: "")

        logD("original productId: ${selectedPriceTag?.productId}")

        var isForceBindPhone = GlobalConfig.getInstance.configBean?.huaweiChannelAccountLogin ?: false
        val channel = SceneAdSdk.getCurChannel()
        // With the config flag on and the channel equal to "64", the account login opens instead
        // and no order is placed.
        if (isForceBindPhone
            && "64" == channel
        ) {
            AccountLoginActivity.start(this@ChatSubscribeActivity)
            return
        }

        // 没有绑定手机号，且强制开启绑定手机号， 拉起绑定手机号界面
        if (isNullOrEmpty(SceneAdSdk.getLoginPhone())) {
            isForceBindPhone = GlobalConfig.getInstance.configBean?.forceBindPhone ?: false
            val showBindPhoneEntrance = GlobalConfig.getInstance.configBean?.showBindPhoneEntrance ?: true
            // Both flags are needed; showBindPhoneEntrance defaults to true when the config is
            // missing. After these early returns, submit stays disabled until onResume.
            if (isForceBindPhone && showBindPhoneEntrance) {
                PhoneLoginActivity.start(this)
                return
            }
        }

        // Orders with the current payMode; the listener kinds 0 and 1 are passed for the two
        // callbacks.
        SceneAdSdk.innerBuy().orderWithCommodity(
            this, payMode,
            orderConfig,
            PaymentResultListener(this, 0),
            PaymentResultListener(this, 1)
        )
    }

    fun handleBackPress() {
        // The guide branch does not return, so after opening MainActivity the checks below still
        // run.
        if (fromType == FROM_TYPE_GUIDE) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
        // Also true while vipType is still -1, before user info loads.
        if (vipType != 0) {
            finish()
            return
        }

        if (selectedPriceTag == null) {
            finish()
            return
        }
        // A second back press while the dialog is showing only dismisses it.
        if (detainmentDialog?.isVisible == true) {
            detainmentDialog?.disMissDialog()
            return
        }
        // Brings mIndex up to date so getContDownInt shows the current elapsed time.
        selectedPriceTag?.mIndex = mStoreSecond + mSeconds
        detainmentDialog = SubscribeDetainmentDialog.show(
            this,
            selectedPriceTag?.getContDownInt ?: 0, payUser,
            testUser,
            {
                // The dialog's accept action selects the first tag and then triggers the normal
                // submit flow.
                selectPriceTag(0)
                mDataBinding.submitBut.performClick()
            },
            {
                finish()
            })
    }

    /**
     * Both timers and the barrage animation are cancelled so nothing touches the views after destroy.
     */
    override fun onDestroy() {
        payAdapter.canCleTimer()
        countDownTimer?.cancel()
        barrageAnimator?.cancel()
        super.onDestroy()
    }

    /**
     * Routed through handleBackPress so the key and the on-screen back image behave the same.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPress()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the name, validity and vipType, and re-enables submit after returning from
        // payment or login.
        refreshUserInfo()
    }

    var payUser: String? = null
    var testUser: String? = null
    var loadedFromCache = false

    fun refreshUserInfo() {
        try {
            GlobalConfig.getInstance.userBean?.let {
                var phone = it.mobile
                if (isNullOrEmpty(phone)) {
                    phone = SceneAdSdk.getLoginPhone()
                }
                // Defaults to the guest label. The same label is kept when masking throws.
                mDataBinding.userNameStr = "游客"
                if (phone.isNullOrBlank()) {
                    mDataBinding.userNameStr = "游客"
                } else {
                    try {
                        // Keeps characters 0–2 and 7 onward, so an 11-digit number shows as its
                        // first 3 digits, ****, and its last 4. A phone shorter than 7 characters
                        // throws; the exception is caught and logged.
                        phone.replaceRange(3, 7, "****").let {
                            mDataBinding.userNameStr = it
                        }
                    } catch (ex: Exception) {
                        ex.logE()
                    }
                }
                mDataBinding.time = it.vipValidity
                vipType = it.vipType
            }

            mDataBinding.submitBut.isEnabled = true
        } catch (ex: Exception) {
            ex.logE()
        }
    }

    /**
     * Sets mIndex to the total elapsed seconds before reading getContDownStr. An empty string
     * hides the discount banner.
     */
    fun refreshLimitDiscount() {
        selectedPriceTag?.let {
            it.mIndex = mStoreSecond + mSeconds
            if (isNullOrEmpty(it.getContDownStr)) {
                mDataBinding.flLimitTimeDiscount.visibility = View.GONE
            } else {
                mDataBinding.flLimitTimeDiscount.visibility = View.VISIBLE
                mDataBinding.tvLimitTimeDiscount.text = it.getContDownStr
            }
        }
    }

}
