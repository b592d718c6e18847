/*
 * A single Volley response listener that serves fourteen request kinds. Each constructor fixes a
 * type code and stores a target object plus an extra argument. onResponse casts the response,
 * target and argument to the types its branch expects, updates the target's state and forwards a
 * result. Most branches parse a JSONObject into a bean with fastjson, the two request branches log
 * request and response details before passing the response on, and branch 9 unwraps the "data"
 * object of a raw string body. The response a request delivers must match the constructor used,
 * because a mismatch fails with ClassCastException.
 */
package unnamed;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.protobuf.Message;
import com.googlecode.protobuf.format.JsonFormat;
import com.telmeno.core.UserInfoCallback;
import com.telmeno.core.UserInfoManager;
import com.telmeno.core.WxLoginManager;
import com.telmeno.core.ShuMengInitializer;
import com.telmeno.core.adcore.ad.controller.ApplyCancelController;
import com.telmeno.core.adcore.ad.controller.PositionConfigController;
import com.telmeno.core.adcore.ad.data.HighEcpmPositionConfigBean;
import com.telmeno.core.base.beans.wx.WxLoginResult;
import com.telmeno.core.base.beans.wx.WxUserLoginResult;
import com.telmeno.core.base.common.account.UserEvent;
import com.telmeno.core.base.common.account.UserInfoBean;
import com.telmeno.core.base.net.ICommonRequestListener;
import com.telmeno.core.base.net.NetRequest;
import com.telmeno.core.base.net.NetRequestNotify;
import com.telmeno.core.base.net.proto.ProtobufNetRequest;
import com.telmeno.core.base.services.function.common.CallBackListener;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.base.utils.sp.SharePrefenceUtils;
import com.telmeno.core.base.utils.thread.ThreadUtils;
import com.telmeno.core.base.wx.WxBindManager;
import com.telmeno.core.base.wx.WxBindResult;
import com.telmeno.core.deviceActivate.PrivacyManager;
import com.telmeno.core.privacyAgreement.PrivacyAgreementVChangeDialog;
import com.telmeno.core.statistics.StatisticsNetRequest;
import com.support.PointState;
import com.support.WxLoginHelper;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

// Shared response listener; the type chosen by the constructor selects the handler.
public final class ResponseDispatcher implements Response.Listener {
    /**
     * Set only by the constructors, to a value from 0 to 13; 13 has no case of its own and is
     * handled by the default branch.
     */
    public final int type;
    /**
     * The object a branch updates, or for types 9, 11 and 12 the listener that is called.
     */
    public final Object target;
    /**
     * The callback or extra value paired with the target; its meaning depends on the type.
     */
    public final Object argument;

    @Override
    public final void onResponse(Object response) {
        String emptyText = "";
        // Used only by the default branch.
        boolean hasPoint = false;
        switch (this.type) {
            case 0:
                PositionConfigController positionConfigController = (PositionConfigController) this.target;
                ICommonRequestListener iCommonRequestListener = (ICommonRequestListener) this.argument;
                JSONObject configJson = (JSONObject) response;
                // A null target fails here with NullPointerException before any parsing happens.
                Objects.requireNonNull(positionConfigController);
                // When parsing yields null the four pool lists are skipped, but the listener below
                // is still called with null.
                HighEcpmPositionConfigBean highEcpmPositionConfigBean = JSON.parseObject(configJson.toString(), HighEcpmPositionConfigBean.class);
                if (highEcpmPositionConfigBean != null) {
                    positionConfigController.fillPositionConfigs(highEcpmPositionConfigBean.poolConfigs);
                    positionConfigController.fillPositionConfigs(highEcpmPositionConfigBean.errorPoolConfigs);
                    positionConfigController.fillPositionConfigs(highEcpmPositionConfigBean.bottomAdPoolConfigs);
                    positionConfigController.fillPositionConfigs(highEcpmPositionConfigBean.errorBottomAdPoolConfigs);
                }
                // Called for every response in this branch, so the listener must not be null.
                iCommonRequestListener.onSuccess(highEcpmPositionConfigBean);
                return;
            case 1:
                ApplyCancelController applyCancelController = (ApplyCancelController) this.target;
                ApplyCancelController.ApplyCancelCallback applyCancelCallback = (ApplyCancelController.ApplyCancelCallback) this.argument;
                JSONObject applyCancelJson = (JSONObject) response;
                Objects.requireNonNull(applyCancelController);
                // Missing keys default to false, so a body without "status" counts as not applied.
                boolean optBoolean = applyCancelJson.optBoolean("status", false);
                // The apply time is kept only when status is true:
                // {"status":true,"applyCancelTime":5000} passes 5000,
                // {"status":false,"applyCancelTime":5000} passes 0.
                applyCancelController.updateApplyCancel(optBoolean, applyCancelJson.optBoolean("isCanCancel", false), optBoolean ? applyCancelJson.optLong("applyCancelTime", 0L) : 0L);
                applyCancelCallback.onResult(optBoolean);
                return;
            case 2:
                WxLoginManager wxLoginManager = (WxLoginManager) this.target;
                Response.Listener loginListener = (Response.Listener) this.argument;
                JSONObject loginJson = (JSONObject) response;
                Objects.requireNonNull(wxLoginManager);
                LogUtils.logi("xmscenesdk_USER", "bindWeChatInfoToAccount response : " + loginJson);
                // The parsed result is stored on the manager before it is saved, so later readers
                // of loginResult see this response.
                wxLoginManager.loginResult = JSON.parseObject(loginJson.toString(), WxUserLoginResult.class);
                wxLoginManager.saveUserInfo(wxLoginManager.loginResult);
                wxLoginManager.saveCreateTime(wxLoginManager.loginResult.getCtime());
                WxUserLoginResult wxUserLoginResult = wxLoginManager.loginResult;
                // Only ever sets wechatBound to true; an unbound response leaves an earlier true
                // value unchanged.
                if (wxUserLoginResult != null && wxUserLoginResult.isBindWeixinFlag()) {
                    wxLoginManager.wechatBound = true;
                }
                // The forward is optional; without a listener the manager's state is still
                // updated.
                if (loginListener != null) {
                    loginListener.onResponse(wxLoginManager.loginResult);
                    return;
                }
                return;
            case 3:
                ProtobufNetRequest protobufNetRequest = (ProtobufNetRequest) this.target;
                String headerStr = (String) this.argument;
                Message message = (Message) response;
                Objects.requireNonNull(protobufNetRequest);
                // All logging, including the JsonFormat conversions, is skipped when logging is
                // disabled.
                if (LogUtils.isLogEnable()) {
                    LogUtils.logv("xmscenesdk_NET_REQUEST", "============================");
                    LogUtils.logv("xmscenesdk_NET_REQUEST", "拿到结果");
                    LogUtils.logv("xmscenesdk_NET_REQUEST", "Method:" + protobufNetRequest.mMethod);
                    LogUtils.logv("xmscenesdk_NET_REQUEST", "RequestUrl:" + protobufNetRequest.mRequestUrl);
                    StringBuilder requestDataBuilder = new StringBuilder().append("RequestData:");
                    Message requestMessage = protobufNetRequest.requestMessage;
                    LogUtils.logv("xmscenesdk_NET_REQUEST",
                            requestDataBuilder.append(requestMessage != null ? JsonFormat.printToString(requestMessage) : "").toString());
                    LogUtils.logv("xmscenesdk_NET_REQUEST", "hearerStr:" + headerStr);
                    LogUtils.logv("xmscenesdk_NET_REQUEST",
                            new StringBuilder().append("Response:").append(message != null ? JsonFormat.printToString(message) : emptyText).toString());
                    LogUtils.logv("xmscenesdk_NET_REQUEST", "============================");
                }
                // The response goes on to the listener held by the request itself, not to this
                // dispatcher's argument.
                Response.Listener responseListener = protobufNetRequest.mListener;
                if (responseListener != null) {
                    responseListener.onResponse(message);
                    return;
                }
                return;
            case 4:
                WxBindManager wxBindManager = (WxBindManager) this.target;
                Response.Listener bindListener = (Response.Listener) this.argument;
                JSONObject bindJson = (JSONObject) response;
                Objects.requireNonNull(wxBindManager);
                LogUtils.logi(null, "bindWeChatInfoToAccount response : " + bindJson);
                WxBindResult wxBindResult = JSON.parseObject(bindJson.toString(), WxBindResult.class);
                // Only code 0 marks the result successful and sets bound; other codes are passed
                // on unchanged, and a null parse result is passed on as null.
                if (wxBindResult != null && wxBindResult.getCode() == 0) {
                    wxBindResult.setSuccess(true);
                    wxBindManager.bound = true;
                }
                if (bindListener != null) {
                    bindListener.onResponse(wxBindResult);
                    return;
                }
                return;
            case 5:
                UserInfoManager userInfoManager = (UserInfoManager) this.target;
                UserInfoCallback userInfoCallback = (UserInfoCallback) this.argument;
                JSONObject userInfoJson = (JSONObject) response;
                Objects.requireNonNull(userInfoManager);
                UserInfoBean userInfoBean = JSON.parseObject(userInfoJson.toString(), UserInfoBean.class);
                // The user info is stored before the event is posted, so subscribers that read the
                // manager see the new value.
                userInfoManager.setUserInfo(userInfoBean);
                // Posted on the default EventBus with code 12, before the callback runs.
                EventBus.getDefault().post(new UserEvent(12, userInfoBean));
                if (userInfoCallback != null) {
                    // The callback is wrapped in a DispatchTask and handed to
                    // ThreadUtils.runInUIThread instead of being called directly.
                    ThreadUtils.runInUIThread(new DispatchTask(userInfoCallback, userInfoBean));
                    return;
                }
                return;
            case 6:
                UserInfoManager requestUserInfoManager = (UserInfoManager) this.target;
                ICommonRequestListener userInfoListener = (ICommonRequestListener) this.argument;
                JSONObject userJson = (JSONObject) response;
                Objects.requireNonNull(requestUserInfoManager);
                UserInfoBean updatedUserInfo = JSON.parseObject(userJson.toString(), UserInfoBean.class);
                requestUserInfoManager.setUserInfo(updatedUserInfo);
                // Unlike type 5, no event is posted; the listener is notified through
                // NetRequestNotify.
                NetRequestNotify.success(userInfoListener, updatedUserInfo);
                return;
            case 7:
                PrivacyManager privacyManager = (PrivacyManager) this.target;
                Activity activity = (Activity) this.argument;
                JSONObject privacyJson = (JSONObject) response;
                Objects.requireNonNull(privacyManager);
                // A missing "notice" means no dialog is shown.
                boolean notice = privacyJson.optBoolean("notice", false);
                String version = privacyJson.optString("version");
                String noticeMessage = privacyJson.optString("message");
                // The version is stored both on the manager and in its editor, whether or not the
                // dialog is shown.
                privacyManager.version = version;
                if (notice) {
                    // The dialog is shown on the Activity passed to the constructor, with the
                    // message text from the response.
                    PrivacyAgreementVChangeDialog.show(activity, noticeMessage);
                }
                privacyManager.editor.putString("key_privacy_agreement_version_v2", version);
                return;
            case 8:
                ShuMengInitializer shuMengInitializer = (ShuMengInitializer) this.target;
                // The response body is not read; the value saved is the ID captured when the
                // dispatcher was built.
                String cdid = (String) this.argument;
                JSONObject cdidJson = (JSONObject) response;
                // Writes into the "scenesdkother" preferences under key_cdid_record, using the
                // initializer's context.
                new SharePrefenceUtils(shuMengInitializer.context, "scenesdkother").putString("key_cdid_record", cdid);
                LogUtils.logi("xmscenesdk_USER", "更新用户数盟ID成功");
                return;
            case 9:
                Response.Listener dataListener = (Response.Listener) this.target;
                Response.ErrorListener errorListener = (Response.ErrorListener) this.argument;
                String responseText = (String) response;
                try {
                    // The body is a raw string; only an object under "data" is passed on. For
                    // example, {"data":{"a":1}} forwards {"a":1}.
                    JSONObject data = new JSONObject(responseText).optJSONObject("data");
                    if (data != null) {
                        dataListener.onResponse(data);
                        // Returning here is what skips the error report below.
                        return;
                    }
                } catch (JSONException e) {
                    // unparsable body is reported through the error listener below
                }
                // Reached when "data" is missing or is not an object (for example {"data":5}), or
                // when the body is not valid JSON.
                errorListener.onErrorResponse(new VolleyError("网络异常"));
                return;
            case 10:
                // Declared as NetRequest, so only the fields NetRequest exposes are read below.
                NetRequest statisticsNetRequest = (StatisticsNetRequest) this.target;
                String statisticsHeaderStr = (String) this.argument;
                JSONObject statisticsJson = (JSONObject) response;
                Objects.requireNonNull(statisticsNetRequest);
                // Unlike type 3, this logging is not guarded by LogUtils.isLogEnable().
                LogUtils.logv("xmscenesdk_NET_REQUEST", "============================");
                LogUtils.logv("xmscenesdk_NET_REQUEST", "拿到结果");
                LogUtils.logv("xmscenesdk_NET_REQUEST", "Method:" + statisticsNetRequest.mMethod);
                LogUtils.logv("xmscenesdk_NET_REQUEST", "RequestUrl:" + statisticsNetRequest.mRequestUrl);
                StringBuilder statisticsDataBuilder = new StringBuilder().append("RequestData:");
                JSONObject statisticsRequestData = statisticsNetRequest.mRequestData;
                LogUtils.logv("xmscenesdk_NET_REQUEST",
                        statisticsDataBuilder.append(statisticsRequestData != null ? statisticsRequestData.toString() : "").toString());
                LogUtils.logv("xmscenesdk_NET_REQUEST", "hearerStr:" + statisticsHeaderStr);
                LogUtils.logv("xmscenesdk_NET_REQUEST",
                        new StringBuilder().append("Response:").append(statisticsJson != null ? statisticsJson.toString() : emptyText).toString());
                LogUtils.logv("xmscenesdk_NET_REQUEST", "============================");
                // The JSON response is passed to the request's own listener when one is set.
                Response.Listener<JSONObject> statisticsListener = statisticsNetRequest.mListener;
                if (statisticsListener != null) {
                    statisticsListener.onResponse(statisticsJson);
                    return;
                }
                return;
            case 11:
                WxLoginHelper.WxLoginListener wxLoginListener = (WxLoginHelper.WxLoginListener) this.target;
                WxLoginResult wxLoginResult = (WxLoginResult) this.argument;
                // The login response is only logged; the listener receives the WxLoginResult
                // captured at construction.
                WxUserLoginResult listenerLoginResult = (WxUserLoginResult) response;
                Objects.requireNonNull(wxLoginListener);
                LogUtils.logi(null, "bindWeChatInfoToAccount " + listenerLoginResult);
                wxLoginListener.onLogin(wxLoginResult);
                return;
            case 12:
                WxLoginHelper.WxLoginCallback wxLoginCallback = (WxLoginHelper.WxLoginCallback) this.target;
                WxLoginResult callbackWxLoginResult = (WxLoginResult) this.argument;
                WxUserLoginResult callbackLoginResult = (WxUserLoginResult) response;
                Objects.requireNonNull(wxLoginCallback);
                LogUtils.logi(null, "bindWeChatInfoToAccount " + callbackLoginResult);
                // Same pattern as type 11, but for the callback interface.
                wxLoginCallback.onLogin(callbackWxLoginResult);
                return;
            default:
                PointState pointState = (PointState) this.target;
                CallBackListener callBackListener = (CallBackListener) this.argument;
                JSONObject pointJson = (JSONObject) response;
                Objects.requireNonNull(pointState);
                // hasPoint becomes true only when the key is present and its value is true.
                if (pointJson.has("hasPoint") && pointJson.optBoolean("hasPoint", false)) {
                    hasPoint = true;
                }
                // The state is marked as requested, with a wall-clock time, on every response,
                // whether or not a point exists.
                pointState.requested = true;
                pointState.requestTime = System.currentTimeMillis();
                pointState.hasPoint = hasPoint;
                // The callback is optional; the point state is updated either way.
                if (callBackListener != null) {
                    callBackListener.onSuccess(hasPoint);
                    return;
                }
                return;
        }
    }

    /**
     * Type 9 pairs a listener that receives the unwrapped "data" object with the error listener
     * that handles every other body.
     */
    public ResponseDispatcher(Response.Listener target, Response.ErrorListener argument) {
        type = 9;
        this.target = target;
        this.argument = argument;
    }

    public ResponseDispatcher(PositionConfigController target, ICommonRequestListener argument) {
        type = 0;
        this.target = target;
        this.argument = argument;
    }

    public ResponseDispatcher(ApplyCancelController target, ApplyCancelController.ApplyCancelCallback argument) {
        type = 1;
        this.target = target;
        this.argument = argument;
    }

    public ResponseDispatcher(WxLoginManager target, Response.Listener argument) {
        type = 2;
        this.target = target;
        this.argument = argument;
    }

    public ResponseDispatcher(ProtobufNetRequest target, String argument) {
        type = 3;
        this.target = target;
        this.argument = argument;
    }

    public ResponseDispatcher(WxBindManager target, Response.Listener argument) {
        type = 4;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Overloads taking a UserInfoManager are chosen by the static type of the second argument: an
     * ICommonRequestListener gives type 6 and a UserInfoCallback gives type 5, so a bare null
     * argument would not compile.
     */
    public ResponseDispatcher(UserInfoManager target, ICommonRequestListener argument) {
        type = 6;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Type 5 also posts a UserEvent and runs the callback through the UI-thread helper.
     */
    public ResponseDispatcher(UserInfoManager target, UserInfoCallback argument) {
        type = 5;
        this.target = target;
        this.argument = argument;
    }

    public ResponseDispatcher(PrivacyManager target, Activity argument) {
        type = 7;
        this.target = target;
        this.argument = argument;
    }

    public ResponseDispatcher(ShuMengInitializer target, String argument) {
        type = 8;
        this.target = target;
        this.argument = argument;
    }

    public ResponseDispatcher(StatisticsNetRequest target, String argument) {
        type = 10;
        this.target = target;
        this.argument = argument;
    }

    public ResponseDispatcher(WxLoginHelper.WxLoginListener target, WxLoginResult argument) {
        type = 11;
        this.target = target;
        this.argument = argument;
    }

    public ResponseDispatcher(WxLoginHelper.WxLoginCallback target, WxLoginResult argument) {
        type = 12;
        this.target = target;
        this.argument = argument;
    }

    public ResponseDispatcher(PointState target, CallBackListener argument) {
        // No case 13 exists, so this type is handled by the default branch.
        type = 13;
        this.target = target;
        this.argument = argument;
    }
}
