/*
 * Runs a purchase as a server round trip around a pay app. orderWithCommodity posts commodityId
 * and payMode to the order-create endpoint and hands the answer's wxPayInfo or aliPayInfo to
 * WeChat or Alipay. queryOrder then asks the server for the order's status, and the success
 * listener gets an OrderResult only for status "paid". Each failure on this path goes to the error
 * listener as a CommonResp with a code and a message. The main-thread handler carries the Alipay
 * outcome back from its worker thread.
 */
package com.telmeno.core.base.services.function;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.base.net.SecurityNetRequest;
import com.telmeno.core.base.net.StarbabaServerError;
import com.telmeno.core.base.services.function.common.CallBackErrorListener;
import com.telmeno.core.base.services.function.common.CallBackListener;
import com.telmeno.core.base.services.function.common.CommonResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

import unnamed.CallbackErrorAdapter;

/**
 * In-app purchase: the SDK server makes an order for the commodity, the pay app (WeChat for
 * payMode 1, Alipay otherwise) is handed its pay info, and the order is reported paid only when
 * the server says so afterwards.
 */
public class FunctionInnerBuy {
    /**
     * Only 1 selects WeChat. Any other payMode, such as 0 or 3, goes to Alipay, whose result
     * always reports payMode 2 whatever value was passed.
     */
    public static final int PAY_MODE_WX = 1;
    /**
     * Used when there is no better code: non-server failures, client-side pay errors, an
     * unparsable Alipay status, failed or unpaid order queries.
     */
    public static final int CODE_PAY_FAILED = -1;

    public static class OrderConfig {
        private String commodityID;

        public void setCommodityID(String commodityID) {
            this.commodityID = commodityID;
        }

        public String getCommodityID() {
            return commodityID;
        }
    }

    /** A paid order. */
    public static class OrderResult {
        public String orderNo;
        public String commodityId;
        public int payMode;

        @Override
        public String toString() {
            return "OrderResult{orderNo=" + orderNo + ", commodityId=" + commodityId + ", payMode=" + payMode + "}";
        }
    }

    /**
     * Alipay's payV2 blocks, so it runs on a worker thread, and this handler posts its outcome
     * back so the listeners run on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void orderWithCommodity(Activity activity, int payMode, OrderConfig config,
                                   CallBackListener listener, CallBackErrorListener errorListener) {
        JSONObject body = new JSONObject();
        try {
            // A null commodity id removes the key, so the server then gets only payMode.
            body.put("commodityId", config.getCommodityID());
            body.put("payMode", payMode);
        } catch (JSONException ignored) {
        }
        // If order creation fails, a StarbabaServerError keeps the server's error code and any
        // other failure becomes CODE_PAY_FAILED; a missing message falls back to a fixed text.
        SecurityNetRequest.requestBuilder(activity)
                .Url(SceneAdSdk.getServerHost() + "/api/order/create")
                .Json(body)
                .Success(order -> {
                    if (payMode == PAY_MODE_WX) {
                        payWithWx(activity, order, listener, errorListener);
                    } else {
                        payWithAli(activity, order, listener, errorListener);
                    }
                })
                .Fail(error -> errorListener.onError(new CommonResp(
                        error instanceof StarbabaServerError ? ((StarbabaServerError) error).getErrorCode() : CODE_PAY_FAILED,
                        error.getMessage() != null ? error.getMessage() : "下单失败")))
                .build().request();
    }

    private void payWithWx(Activity activity, JSONObject order, CallBackListener listener, CallBackErrorListener errorListener) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, SceneAdSdk.getParams() != null ? SceneAdSdk.getParams().getWxAppId() : null);
        // Fails at once when WeChat is not installed, before any pay request is built.
        if (!api.isWXAppInstalled()) {
            errorListener.onError(new CommonResp(CODE_PAY_FAILED, "未安装微信"));
            return;
        }
        JSONObject wx = order.optJSONObject("wxPayInfo");
        PayReq req = new PayReq();
        // Without wxPayInfo the request's fields stay null; a missing key inside it becomes ""
        // through optString.
        if (wx != null) {
            req.appId = wx.optString("appId");
            req.partnerId = wx.optString("partnerId");
            req.prepayId = wx.optString("prepayId");
            req.nonceStr = wx.optString("nonceStr");
            req.timeStamp = wx.optString("timeStamp");
            req.packageValue = wx.optString("packageValue");
            req.sign = wx.optString("sign");
        }
        // A false return means WeChat did not take the request. On true, the order's status is
        // taken from queryOrder.
        if (!api.sendReq(req)) {
            errorListener.onError(new CommonResp(CODE_PAY_FAILED, "微信支付调起失败"));
            return;
        }
        queryOrder(activity, order, PAY_MODE_WX, listener, errorListener);
    }

    private void payWithAli(Activity activity, JSONObject order, CallBackListener listener, CallBackErrorListener errorListener) {
        String orderInfo = order.optString("aliPayInfo");
        new Thread(() -> {
            // payV2 blocks until the Alipay flow ends, which is why it runs on its own "ali-pay"
            // thread; true asks Alipay to show its loading view.
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            String status = result.get("resultStatus");
            mainHandler.post(() -> {
                // Only status "9000" goes on to the server query. Any other status becomes the
                // error code: "4000" gives 4000, and a null or non-numeric status fails parseInt
                // and gives CODE_PAY_FAILED.
                if ("9000".equals(status)) {
                    queryOrder(activity, order, 2, listener, errorListener);
                } else {
                    int code;
                    try {
                        code = Integer.parseInt(status);
                    } catch (NumberFormatException e) {
                        code = CODE_PAY_FAILED;
                    }
                    String memo = result.get("memo");
                    errorListener.onError(new CommonResp(code, memo != null && !memo.isEmpty() ? memo : "支付失败"));
                }
            });
        }, "ali-pay").start();
    }

    /** Binds the phone of an SMS login to the SDK server's user of this device; success hands on the answer's text. */
    public void bindPhoneToGlobalUser(String phone, CallBackListener listener, CallBackErrorListener errorListener) {
        JSONObject body = new JSONObject();
        try {
            body.put("phone", phone);
        } catch (JSONException ignored) {
        }
        // Uses the application context, so no activity is needed. String.valueOf turns a null
        // answer into the text "null".
        SecurityNetRequest.requestBuilder(SceneAdSdk.getApplication())
                .Url(SceneAdSdk.getServerHost() + "/api/user/bindPhone")
                .Json(body)
                .Success(data -> listener.onSuccess(String.valueOf(data)))
                .Fail(new CallbackErrorAdapter(errorListener, 0))
                .build().request();
    }

    /** The order counts as paid only when the SDK server reports it paid. */
    private void queryOrder(Activity activity, JSONObject order, int payMode, CallBackListener listener, CallBackErrorListener errorListener) {
        JSONObject body = new JSONObject();
        try {
            // Only orderNo from the create answer is sent; a missing one is sent as "".
            body.put("orderNo", order.optString("orderNo"));
        } catch (JSONException ignored) {
        }
        // A failed query is always reported as CODE_PAY_FAILED, even for server errors, unlike
        // order creation, which keeps the server's code.
        SecurityNetRequest.requestBuilder(activity)
                .Url(SceneAdSdk.getServerHost() + "/api/order/query")
                .Json(body)
                .Success(data -> {
                    // Only the exact status "paid" counts; any other status, or none, is reported
                    // as an unpaid order. orderNo and commodityId are taken from this query
                    // answer, not from the create answer.
                    if ("paid".equals(data.optString("status"))) {
                        OrderResult result = new OrderResult();
                        result.orderNo = data.optString("orderNo");
                        result.commodityId = data.optString("commodityId");
                        result.payMode = payMode;
                        listener.onSuccess(result);
                    } else {
                        errorListener.onError(new CommonResp(CODE_PAY_FAILED, "订单未支付"));
                    }
                })
                .Fail(error -> errorListener.onError(new CommonResp(CODE_PAY_FAILED,
                        error.getMessage() != null ? error.getMessage() : "订单查询失败")))
                .build().request();
    }
}
