/*
 * Builds encrypted JSON requests on Volley and unwraps the server's response envelope. A
 * SecurityBuilder checks the URL and defaults the request data. createRequest then wires a
 * SecurityJsonObjectRequest to two listeners: its body is the AES-encrypted JSON text, and
 * parseNetworkResponse decrypts the reply before deliverResponse splits it on the "code" field. On
 * success the "data" text goes to a type-0 TypedResponseListener, which parses it into a
 * JSONObject and calls the type-3 listener that logs it and hands it to this request's mListener.
 * Server codes other than success and parse errors go to the ResponseErrorHandler.
 */
package com.telmeno.core.base.net;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.encode.EncodeUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.NetLog;
import unnamed.LogMessageBuilder;
import unnamed.StringLogUtil;
import unnamed.StringBuilders2;
import unnamed.ResponseErrorHandler;

/**
 * 远程访问加密处理的实现类
 */
public final class SecurityNetRequest extends AbstractNetRequest<SecurityNetRequest, JSONObject> {

    /**
     * Sets the code that createRequest passes to the request, so a reply counts as success only
     * when its "code" field equals 0.
     */
    public SecurityNetRequest(final AbstractNetRequestBuilder<SecurityNetRequest, JSONObject> builder) {
        super(builder);
        mSuccessCode = SecurityJsonObjectRequest.STATUS_SUCCESS;
    }

    /**
     * The builder is bound to the RequestQueue that NetWorker.getRequestQueue returns for this
     * context.
     */
    public static AbstractNetRequestBuilder<SecurityNetRequest, JSONObject> requestBuilder(Context context) {
        return new SecurityBuilder(context, NetWorker.getRequestQueue(context));
    }

    public static class SecurityBuilder extends AbstractNetRequestBuilder<SecurityNetRequest, JSONObject> {

        public SecurityBuilder(final Context context, final RequestQueue requestQueue) {
            super(context, requestQueue);
        }

        @Override
        public SecurityNetRequest build() {
            if (mRequestData == null) {
                mRequestData = new JSONObject();
            }
            if (mRequestUrl == null) {
                throw new IllegalArgumentException("Net request argument is null");
            }
            return new SecurityNetRequest(this);
        }
    }

    @Override
    public Request<?> createRequest(final String hearerStr, final JSONObject jsonObject) {
        Response.Listener<JSONObject> successListener = new TypedResponseListener(
                SecurityNetRequest.this, hearerStr);
        Response.ErrorListener errorListener = new ResponseErrorHandler(SecurityNetRequest.this, hearerStr);
        Request<String> jsonObjectRequest = new SecurityJsonObjectRequest(mMethod,
                mRequestUrl, jsonObject, hearerStr, successListener, errorListener, mSuccessCode);
        // Without a custom policy each attempt times out after 30000 ms and one retry is allowed;
        // Volley adds timeout times multiplier on a retry, so with 1.0 the retry waits 60000 ms.
        if (mDefaultRetryPolicy != null) {
            jsonObjectRequest.setRetryPolicy(mDefaultRetryPolicy);
        } else {
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30 * 1000, 1, 1.0f));
        }
        // All of this logging runs only when logging is enabled; when mRequestArray is set it is
        // logged in place of mRequestData.
        if (LogUtils.isLogEnable()) {
            LogUtils.logv("xmscenesdk_NET_REQUEST",
                    StringLogUtil.appendAndLog(LogMessageBuilder.begin("xmscenesdk_NET_REQUEST",
                            "============================", "xmscenesdk_NET_REQUEST", "发起请求", "Method:"),
                            mMethod, "xmscenesdk_NET_REQUEST", "RequestUrl:").append(mRequestUrl).toString());
            if (mRequestArray != null) {
                LogUtils.logv("xmscenesdk_NET_REQUEST",
                        StringBuilders2.create("RequestArray:").append(mRequestArray.toString()).toString());
            } else {
                LogUtils.logv("xmscenesdk_NET_REQUEST",
                        StringBuilders2.create("RequestData:").append(mRequestData != null ? mRequestData.toString() : "").toString());
            }
            LogUtils.logv("xmscenesdk_NET_REQUEST", "hearerStr:" + hearerStr);
            LogUtils.logv("xmscenesdk_NET_REQUEST", "============================");

        }
        return jsonObjectRequest;
    }

    /**
     * 默认错误码约定 0:成功 非0错误
     */
    public static class SecurityJsonObjectRequest extends JsonRequest<String> {
        /**
         * Overwritten by the constructor with the code the caller passes, so the default 0 applies
         * only until construction finishes.
         */
        public int successCode = STATUS_SUCCESS;
        public static final int STATUS_SUCCESS = 0;
        public String authorization;

        /**
         * The body is fixed here as the encrypted JSON text, and the caller's JSONObject listener
         * is wrapped in a type-0 TypedResponseListener, so the String that deliverResponse passes
         * on is parsed back into a JSONObject and a parse failure goes to errorListener.
         */
        public SecurityJsonObjectRequest(int method, String url, JSONObject jsonRequest, String authorization, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, int successCode) {
            super(method, url, EncodeUtils.encryptAesBody(jsonRequest.toString()), new TypedResponseListener(listener, errorListener),
                    errorListener);
            // Encrypts the body a second time only to build this log line, so that cost is paid
            // only when logging is on.
            if (LogUtils.isLogEnable()) {
                LogUtils.logv("xmscenesdk_NET_REQUEST",
                        StringBuilders2.create("requestBody:").append(EncodeUtils.encryptAesBody(jsonRequest.toString())).toString());
            }
            this.successCode = successCode;
            this.authorization = authorization;
            // If authorization is a JSON object with "signatureD", "deviceId" is dropped from the
            // header value. A value that is not JSON, or none, is kept unchanged.
            if (authorization != null) {
                try {
                    JSONObject object = new JSONObject(authorization);
                    if (object.has("signatureD")) {
                        object.remove("deviceId");
                        this.authorization = object.toString();
                    }
                } catch (JSONException e) {
                    //ignore
                }
            }
        }

        @Override
        public Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
            // A non-empty authorization yields a map holding only the Authorization header, in
            // place of the JsonRequest defaults.
            if (!TextUtils.isEmpty(authorization)) {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("Authorization", authorization);
                return headers;
            } else {
                return super.getHeaders();
            }
        }

        @Override
        public Response<String> parseNetworkResponse(NetworkResponse response) {
            try {
                String jsonString = new String(response.data);
                return Response.success(EncodeUtils.decryptAesBody(jsonString), HttpHeaderParser.parseCacheHeaders(response));
            } catch (Exception je) {
                return Response.error(new ParseError(je));
            }
        }

        @Override
        public void deliverResponse(String response) {
            NetLog.log("NetResponse : ", response, "xmscenesdk_NET_REQUEST");
            try {
                JSONObject jsonObject = new JSONObject(response);
                int code = jsonObject.optInt("code");
                if (code == successCode) {

                    String data = jsonObject.optString("data");
                    if (data == null || "null".equals(data) || "".equals(data)) {
                        super.deliverResponse("{}");
                    } else {
                        super.deliverResponse(data);
                    }

                } else {
                    // Any other code becomes a StarbabaServerError that carries the code and the
                    // "msg" text and goes down the error path instead of reaching the success
                    // listener.
                    String message = jsonObject.optString("msg");
                    StarbabaServerError error = new StarbabaServerError();
                    error.setErrorCode(code);
                    error.setMessage(message);
                    deliverError(error);
                }
            } catch (Exception e) {
                if (LogUtils.isLogEnable()) {
                    e.printStackTrace();
                }
                // Envelope text that cannot be parsed becomes a ParseError that keeps the stack
                // trace of the original exception.
                ParseError parseError = new ParseError(e);
                parseError.setStackTrace(e.getStackTrace());
                deliverError(parseError);
            }
        }

        @Override
        public String getBodyContentType() {
            return "application/json;charset=UTF-8";
        }
    }

}
