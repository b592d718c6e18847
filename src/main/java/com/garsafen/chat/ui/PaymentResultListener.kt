/*
 * Handles the result of a subscription order and taps on the price tag list, acting on the
 * activity it is given. Success and error each re-enable the submit button, send tracking events
 * and labels, and call tracePayIntention on the view model. Success also reloads user info and
 * hands the result to PaySuccessStartTopUpAction. A tap on a price tag is passed to the activity
 * only when that tag is not already selected.
 */
package com.garsafen.chat.ui

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.garsafen.base.analysis.TrackUtil
import com.garsafen.base.utils.ToastUtils
import com.garsafen.base.utils.logD
import com.garsafen.chat.bean.PriceTagsBean
import com.garsafen.chat.login.UserInfoManage
import com.telmeno.core.adcore.core.SceneAdSdk
import com.telmeno.core.base.services.function.FunctionInnerBuy
import com.telmeno.core.base.services.function.common.CallBackErrorListener
import com.telmeno.core.base.services.function.common.CallBackListener
import com.telmeno.core.base.services.function.common.CommonResp

/**
 * 订阅页的支付结果回调与价格标签点击回调
 */
class PaymentResultListener(val activity: ChatSubscribeActivity, position: Int) :
    CallBackListener, CallBackErrorListener, OnItemClickListener {


    /**
     * 支付成功回调
     */
    override fun onSuccess(any: Any?) {
        // The nullable cast accepts a null result, but a non-null value of any other type throws
        // ClassCastException.
        val orderResult = any as FunctionInnerBuy.OrderResult?
        logD("success: $orderResult")
        // 支付成功后,更新UI
        activity.mDataBinding.submitBut.isEnabled = true
        // The reloaded user info goes to PaySuccessStartTopUpAction, which is built around the
        // same activity.
        UserInfoManage.getUserInfo(callback = PaySuccessStartTopUpAction(activity))
        // A payMode of 1 sends the wechat-named event, and any other value sends the alipay-named
        // one.
        if (activity.payMode == 1) {
            TrackUtil.onEvent(activity, "qianyan_vip", "vip_pay_success_wechat")
        } else {
            TrackUtil.onEvent(activity, "qianyan_vip", "vip_pay_success_alipay")
        }
        SceneAdSdk.requestCommonLabel("ORDER", null)
        SceneAdSdk.requestCommonLabel("PAYMENT_SUCCESSFUL", null)
        activity.mViewModel.tracePayIntention(11253)

        // Sends 0 as the sort value when no price tag is selected or its type is null.
        TrackUtil.onEvent(activity, "qianyan_vip", "vip_pay_sort_success", activity.selectedPriceTag?.type?:0)
    }

    /**
     * 支付发生错误的回调
     *  @param resp
     */
    override fun onError(resp: CommonResp) {
        logD("支付失败 : " + resp.code + "  " + resp.message)
        ToastUtils.showShort(resp.message)
        activity.mViewModel.tracePayIntention(11253)
        SceneAdSdk.requestCommonLabel("PULL_UP_PAYMENT", null)
        // Re-enabled so that a failed attempt can be submitted again.
        activity.mDataBinding.submitBut.isEnabled = true
        TrackUtil.onEvent(activity, "qianyan_vip", "vip_pay_sort_fail", activity.selectedPriceTag?.type?:0)
    }

    /**
     * 列表item点击事件
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast throws if the adapter holds items that are not PriceTagsBean.
        val item = adapter.getItem(position) as PriceTagsBean
        // Tapping the tag that is already selected does nothing, so selectPriceTag only runs when
        // the selection changes.
        if (item.isSelected) {
            return
        }
        activity.selectPriceTag(position)
    }
}
