/*
 * Lets a guest or signed-in user pick a points package and pay for it. During setup it binds any
 * cached package config at once and also observes the view model's config request. It wires each
 * click to a listener object that gets this activity and an index, and reads a service-agreement
 * URL from global config. bindIntegralConfig caches the config, builds one item per product and
 * keeps selectedOption in step with the chosen item. Submit checks the product and agreement
 * before startPay sends the user to a login screen or the SDK order call. onResume refreshes the
 * masked phone and balance.
 */
package com.garsafen.chat.ui.integral

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.base.BaseActivity
import com.garsafen.base.analysis.TrackUtil
import com.garsafen.base.utils.MMKVUtil
import com.garsafen.base.utils.ToastUtils
import com.garsafen.base.utils.checkAntiShake
import com.garsafen.base.utils.isNullOrEmpty
import com.garsafen.base.utils.logE
import com.garsafen.chat.AccountLoginActivity
import com.garsafen.chat.PhoneLoginActivity
import com.garsafen.chat.R
import com.garsafen.chat.bean.AiPaintIntegralBean
import com.garsafen.chat.bean.IntegralBuyOptionBean
import com.garsafen.chat.config.GlobalConfig
import com.garsafen.chat.databinding.ActivityAiPaintIntegralCenterBinding
import com.garsafen.chat.databinding.ItemAiPaintIntegralCenterPayBinding
import com.garsafen.chat.dialog.CommonHintDialog
import com.garsafen.chat.utils.span.TextSpanUtils
import com.garsafen.chat.view.AutoLinearLayout
import com.telmeno.core.adcore.core.SceneAdSdk
import com.telmeno.core.base.services.function.FunctionInnerBuy
import kotlin.jvm.internal.Ref
import unnamed.AiPaintIntegralCenterClickListener
import unnamed.LiveDataObserver

class AiPaintIntegralCenterActivity : BaseActivity<ActivityAiPaintIntegralCenterBinding, IntegralCenterViewModel>() {
    companion object {
        fun start(context: Context?) {
            context?.apply {
                val intent = Intent(context, AiPaintIntegralCenterActivity::class.java)
                startActivity(intent)
            }
        }
    }

    /**
     * Product that payment is ordered for. It stays null until a config with at least one product
     * is bound, and submit refuses to pay while it is null.
     */
    private var selectedOption: IntegralBuyOptionBean? = null
    /**
     * Products behind the item views. Items read it by index, so it is replaced as a whole before
     * the adapter is set.
     */
    private val options = mutableListOf<IntegralBuyOptionBean>()
    // 用户选择的支付方式
    var payChannel = 1

    /**
     * Besides returning the layout, it applies dark status-bar text through ImmersionBar each time
     * it is called.
     */
    override fun getLayoutId(): Int {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        return R.layout.activity_ai_paint_integral_center
    }

    override fun initView() {
        val integralStatement = getString(R.string.str_ai_paint_integral_statement)
        mViewModel.getIntegralConfig().observe(this, LiveDataObserver(this))
        mDataBinding.backImg.setOnClickListener(AiPaintIntegralCenterClickListener(this, 0))
        // The URL sits in a Ref so that this method and the submit listener share one mutable
        // holder. A missing config gives an empty string, which hides the service row.
        val integralServiceUrl = Ref.ObjectRef<String>()
        integralServiceUrl.element = GlobalConfig.getInstance.configBean?.integralExplainUrl ?: ""
        if (isNullOrEmpty(integralServiceUrl.element)) {
            mDataBinding.rlIntegralService.visibility = View.GONE
        }
        mDataBinding.submitBut.setOnClickListener(MultiActionClickListener(this, integralServiceUrl))
        mDataBinding.tvIntegralDetail.setOnClickListener(AiPaintIntegralCenterClickListener(this, 1))
        mDataBinding.includePayMode.rlPayWx.setOnClickListener(AiPaintIntegralCenterClickListener(this, 2))
        mDataBinding.includePayMode.rlPayZfb.setOnClickListener(AiPaintIntegralCenterClickListener(this, 3))
        mDataBinding.rlIntegralService.setOnClickListener(AiPaintIntegralCenterClickListener(this, 4))
        mDataBinding.tvIntegralService.setOnClickListener(AiPaintIntegralCenterClickListener(this, 5))
        try {
            // A config cached on an earlier visit is bound right away, so products appear before
            // the network reply. A failed read or cast is only logged.
            val cacheConfig = MMKVUtil.getInformation("cache_key_integral_config", null as ByteArray?) as AiPaintIntegralBean?
            cacheConfig?.apply {
                bindIntegralConfig(this)
            }
        } catch (e: Exception) {
            logE(e)
        }
        TrackUtil.onEvent(this, "qianyan_score", "score_homepage")
        // The agreement box starts as configured, and unchecked when no config is loaded.
        mDataBinding.ckAgreement.isChecked = GlobalConfig.getInstance.configBean?.integralDealDefaultSelect
            ?: false
    }

    /**
     * Picks between login and payment. If the huaweiChannelAccountLogin flag is on and the SDK
     * channel is "64", it opens account login. If there is no login phone and both forceBindPhone
     * and showBindPhoneEntrance are true (the latter defaults to true), it opens phone login.
     * Every other case orders the selected product through the SDK with payChannel and two
     * PayCallback objects. An empty commodity id is sent when nothing is selected.
     */
    private fun startPay() {
        TrackUtil.onEvent(this, "qianyan_score", "score_pay_open_button")
        val orderConfig = FunctionInnerBuy.OrderConfig().apply {
            setCommodityID(selectedOption?.id ?: "")
        }
        val isHuaweiChannelAccountLogin = GlobalConfig.getInstance.configBean?.huaweiChannelAccountLogin ?: false
        val curChannel = SceneAdSdk.getCurChannel()
        if (isHuaweiChannelAccountLogin && "64" == curChannel) {
            AccountLoginActivity.start(this)
        } else {
            if (isNullOrEmpty(SceneAdSdk.getLoginPhone())) {
                val forceBindPhone = GlobalConfig.getInstance.configBean?.forceBindPhone
                    ?: false
                val showBindPhoneEntrance = GlobalConfig.getInstance.configBean?.showBindPhoneEntrance
                    ?: true
                if (forceBindPhone && showBindPhoneEntrance) {
                    PhoneLoginActivity.start(this)
                } else {
                    SceneAdSdk.innerBuy().orderWithCommodity(this, payChannel, orderConfig, PayCallback(this, 0), PayCallback(this, 1))
                }
            } else {
                SceneAdSdk.innerBuy().orderWithCommodity(this, payChannel, orderConfig, PayCallback(this, 0), PayCallback(this, 1))
            }
        }
    }

    /**
     * Caches the bean before anything else, so even a bean without products replaces the earlier
     * cache. With products, the first one is preselected and the list replaces options. With none,
     * the old items and explain text stay as they were.
     */
    fun bindIntegralConfig(bean: AiPaintIntegralBean) {
        MMKVUtil.setInformation("cache_key_integral_config", bean)
        val goods = bean.products
        if (!goods.isNullOrEmpty()) {
            val selected = goods[0]
            selectedOption = selected
            selected.selected = true
            options.clear()
            options.addAll(goods)
            mDataBinding.autoLayout.removeAllViews()
            mDataBinding.autoLayout.setMaxSize(options.size, 1, 8, options.size, 0)
            mDataBinding.autoLayout.setAdapter(object : AutoLinearLayout.AutoAdapter {
                // Gets an item index and the selected index. Every item's selected flag is
                // rewritten to match, and the matching item becomes selectedOption, so the
                // selection lives in the beans as well as in the layout.
                override fun createView(index: Int, selectedIndex: Int): View {
                    val itemView = layoutInflater.inflate(R.layout.item_ai_paint_integral_center_pay, null)
                    val binding = DataBindingUtil.bind<ItemAiPaintIntegralCenterPayBinding>(itemView)
                    binding?.apply {
                        val itemData = options[index]
                        itemData.selected = index == selectedIndex
                        if (index == selectedIndex) {
                            selectedOption = itemData
                        }
                        // The mark shows only when the product has bubble text.
                        isShowMark = !isNullOrEmpty(itemData.bubble)
                        tvIntegralDescription.text = TextSpanUtils.integralJoinFreeIntegral(itemData.score, itemData.freeScoreDescription)
                        tvTotalScore.text = TextSpanUtils.totalScore(itemData.totalScore, 12)
                        this.bean = itemData
                    }
                    return itemView
                }
            })
            val explain = bean.explain
            // Empty explain text leaves the text already in the view.
            if (!isNullOrEmpty(explain)) {
                mDataBinding.tvIntegralExplain.text = explain
            }
        }
    }

    /**
     * Acts only when checkAntiShake(v.id) returns false, and it disables the button first. With no
     * product picked, it shows a toast and re-enables the button. With no service URL, the row is
     * hidden and payment starts without any agreement check. With a URL and the box unchecked, the
     * button is re-enabled and a confirm dialog opens instead. Confirming ticks the box and pays.
     * Otherwise the button stays disabled until refreshUserInfo runs.
     */
    fun onSubmitClicked(integralServiceUrl: Ref.ObjectRef<String>, v: View) {
        if (!checkAntiShake(v.id)) {
            mDataBinding.submitBut.isEnabled = false
            if (selectedOption == null) {
                ToastUtils.showShort("请您先选产品")
                mDataBinding.submitBut.isEnabled = true
            } else {
                if (isNullOrEmpty(integralServiceUrl.element)) {
                    mDataBinding.rlIntegralService.visibility = View.GONE
                } else if (!mDataBinding.ckAgreement.isChecked) {
                    mDataBinding.submitBut.isEnabled = true
                    CommonHintDialog.show(this, "确认充值"
                        , "我已阅读并同意《积分充值服务协议》，确认支付此金额。", null
                        , "取消", "继续支付", btnSureListener = {
                            mDataBinding.ckAgreement.isChecked = true
                            startPay()
                        })
                    return
                }
                startPay()
            }
        }
    }

    /**
     * Forwards non-null clicks to onSubmitClicked along with the shared URL holder.
     */
    private class MultiActionClickListener(private val activity: AiPaintIntegralCenterActivity
                                           , private val integralServiceUrl: Ref.ObjectRef<String>) : View.OnClickListener {
        override fun onClick(view: View?) {
            view?.apply { activity.onSubmitClicked(integralServiceUrl, this) }
        }
    }

    /**
     * Shows the stored phone with the fourth to seventh characters masked, taking the SDK login
     * phone when the stored one is empty. For example, 12345678901 becomes 123****8901. It also
     * shows the aiPaintCount balance. With no userBean, only the submit button is re-enabled.
     */
    fun refreshUserInfo() {
        try {
            val userBean = GlobalConfig.getInstance.userBean
            if (userBean != null) {
                var mobile = userBean.mobile
                if (isNullOrEmpty(mobile)) {
                    mobile = SceneAdSdk.getLoginPhone()
                }
                // The guest label is set first, so a number shorter than seven characters, where
                // replaceRange throws, still leaves it showing.
                mDataBinding.userNameStr = "游客"
                if (mobile.isNullOrBlank()) {
                    mDataBinding.userNameStr = "游客"
                } else {
                    try {
                        // mask the middle four digits of the phone number
                        mDataBinding.userNameStr = mobile.replaceRange(3, 7, "****")
                    } catch (e: Exception) {
                        logE(e)
                    }
                }
                mDataBinding.accountIntegral = userBean.aiPaintCount.toString()
            }
            mDataBinding.submitBut.isEnabled = true
        } catch (e: Exception) {
            logE(e)
        }
    }

    /**
     * Renews the balance and re-enables submit each time the screen resumes.
     */
    override fun onResume() {
        super.onResume()
        refreshUserInfo()
    }
}
