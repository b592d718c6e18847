/*
 * One Volley success listener serves four response shapes. The constructor that built it sets
 * type, and onResponse reads target and extra back with casts that match that constructor. Type 0
 * wraps a plain success listener and error listener: it parses the String response into a
 * JSONObject and forwards it, sending a JSONException to the error listener. Types 1, 2 and 3 hold
 * a GETNetRequest, NetRequest or SecurityNetRequest with its header text; they log the request and
 * response and pass the response to that request's mListener. In the encrypted flow, a type-0
 * instance inside SecurityJsonObjectRequest feeds the type-3 instance made by
 * SecurityNetRequest.createRequest.
 */
package com.telmeno.core.base.net;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telmeno.core.base.utils.log.LogUtils;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 按构造时的类型分发响应：0 解析字符串为 JSON 后转交，1/2/3 记录日志后回调对应请求的监听器
 */
public final class TypedResponseListener implements Response.Listener {

    /**
     * The request or listener that receives the response; its runtime class must match type, or
     * the cast in onResponse throws ClassCastException.
     */
    public final Object target;
    /**
     * The header text for types 1 to 3, and the error listener for type 0.
     */
    public final Object extra;

    @Override
    public final void onResponse(final Object response) {

        // The default branch handles type 3, since the constructors set only 0 to 3.
        switch (type) {
            case 0: {
                Response.Listener successListener = (Response.Listener) target;
                Response.ErrorListener errorListener2 = (Response.ErrorListener) extra;
                String jsonString = (String) response;
                int successCode = SecurityNetRequest.SecurityJsonObjectRequest.STATUS_SUCCESS;
                // A null success listener drops the response; errorListener2 is reached only when
                // the text is not a JSON object.
                if (successListener != null) {
                    try {
                        successListener.onResponse(new JSONObject(jsonString));
                    } catch (JSONException e) {
                        errorListener2.onErrorResponse(new VolleyError(e));
                    }
                }
                break;
            }
            case 1: {
                // Type 1 expects a String response and forwards it without parsing.
                GETNetRequest mGetNetRequest = (GETNetRequest) target;
                String hearerStr = (String) extra;
                String mResponse = (String) response;
                // Throws NullPointerException before any logging if the request is null; types 2
                // and 3 do the same.
                Objects.requireNonNull(mGetNetRequest);
                if (LogUtils.isLogEnable()) {
                    LogUtils.logv("xmscenesdk_NET_REQUEST", "============================");
                    LogUtils.logv("xmscenesdk_NET_REQUEST", "拿到结果");
                    LogUtils.logv("xmscenesdk_NET_REQUEST", "Method:" + mGetNetRequest.mMethod);
                    LogUtils.logv("xmscenesdk_NET_REQUEST", "RequestUrl:" + mGetNetRequest.mRequestUrl);
                    JSONObject requestData = mGetNetRequest.mRequestData;
                    LogUtils.logv("xmscenesdk_NET_REQUEST",
                            "RequestData:" + (requestData != null ? requestData.toString() : ""));
                    LogUtils.logv("xmscenesdk_NET_REQUEST", "hearerStr:" + hearerStr);
                    LogUtils.logv("xmscenesdk_NET_REQUEST", "Response:" + (mResponse != null ? mResponse : ""));
                    LogUtils.logv("xmscenesdk_NET_REQUEST", "============================");
                }
                Response.Listener listener = mGetNetRequest.mListener;
                if (listener != null) {
                    listener.onResponse(mResponse);
                }
                break;
            }
            case 2: {
                // Type 2 expects a JSONObject response; unlike types 1 and 3, its logging is not
                // wrapped in an isLogEnable check.
                NetRequest mNetRequest = (NetRequest) target;
                String hearers = (String) extra;
                JSONObject object = (JSONObject) response;
                Objects.requireNonNull(mNetRequest);
                LogUtils.logv("xmscenesdk_NET_REQUEST", "============================");
                LogUtils.logv("xmscenesdk_NET_REQUEST", "拿到结果");
                LogUtils.logv("xmscenesdk_NET_REQUEST", "Method:" + mNetRequest.mMethod);
                LogUtils.logv("xmscenesdk_NET_REQUEST", "RequestUrl:" + mNetRequest.mRequestUrl);
                JSONObject requestData = mNetRequest.mRequestData;
                LogUtils.logv("xmscenesdk_NET_REQUEST",
                        "RequestData:" + (requestData != null ? requestData.toString() : ""));
                LogUtils.logv("xmscenesdk_NET_REQUEST", "hearerStr:" + hearers);
                LogUtils.logv("xmscenesdk_NET_REQUEST", "Response:" + (object != null ? object.toString() : ""));
                LogUtils.logv("xmscenesdk_NET_REQUEST", "============================");
                Response.Listener<JSONObject> listener = mNetRequest.mListener;
                if (listener != null) {
                    listener.onResponse(object);
                }
                break;
            }
            default: {
                // Type 3 receives the JSONObject produced by the type-0 listener in the encrypted
                // flow.
                SecurityNetRequest mSecurityNetRequest = (SecurityNetRequest) target;
                String hearerStr2 = (String) extra;
                JSONObject response2 = (JSONObject) response;
                Objects.requireNonNull(mSecurityNetRequest);
                if (LogUtils.isLogEnable()) {
                    LogUtils.logv("xmscenesdk_NET_REQUEST", "============================");
                    LogUtils.logv("xmscenesdk_NET_REQUEST", "拿到结果");
                    LogUtils.logv("xmscenesdk_NET_REQUEST", "Method:" + mSecurityNetRequest.mMethod);
                    LogUtils.logv("xmscenesdk_NET_REQUEST", "RequestUrl:" + mSecurityNetRequest.mRequestUrl);
                    JSONObject requestData = mSecurityNetRequest.mRequestData;
                    LogUtils.logv("xmscenesdk_NET_REQUEST",
                            "RequestData:" + (requestData != null ? requestData.toString() : ""));
                    LogUtils.logv("xmscenesdk_NET_REQUEST", "hearerStr:" + hearerStr2);
                    LogUtils.logv("xmscenesdk_NET_REQUEST",
                            "Response:" + (response2 != null ? response2.toString() : ""));
                    LogUtils.logv("xmscenesdk_NET_REQUEST", "============================");
                }
                Response.Listener listener = mSecurityNetRequest.mListener;
                if (listener != null) {
                    listener.onResponse(response2);
                }
                break;
            }
        }
    }

    /**
     * Used by SecurityNetRequest.createRequest and sets type 3.
     */
    public TypedResponseListener(SecurityNetRequest target, String hearerStr) {
        this.target = target;
        this.extra = hearerStr;
        this.type = 3;
    }

    public TypedResponseListener(NetRequest target, String hearerStr) {
        this.target = target;
        this.extra = hearerStr;
        this.type = 2;
    }

    public TypedResponseListener(GETNetRequest target, String hearerStr) {
        this.target = target;
        this.extra = hearerStr;
        this.type = 1;
    }

    /**
     * Used inside SecurityJsonObjectRequest to turn the "data" text into a JSONObject; sets type
     * 0.
     */
    public TypedResponseListener(Response.Listener responseListener, Response.ErrorListener errorListener) {
        this.target = responseListener;
        this.extra = errorListener;
        this.type = 0;
    }

    /**
     * Set once by each constructor to a value from 0 to 3 and read only by onResponse.
     */
    public final int type;
}
