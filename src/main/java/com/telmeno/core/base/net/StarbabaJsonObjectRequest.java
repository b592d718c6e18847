/*
 * Plain-JSON form of the same envelope handling. Volley's JsonObjectRequest sends the JSON body as
 * is. parseNetworkResponse turns the reply bytes into text through FileUtil.getUnZipString and
 * parses it, and deliverResponse compares "code" with successCode before handing the "data" object
 * to the listener or an error to the error listener. The Authorization header comes from the
 * authorization string given at construction.
 */
package com.telmeno.core.base.net;

import android.text.TextUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.telmeno.core.base.utils.FileUtil;
import com.telmeno.core.base.utils.log.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 默认错误码约定  0:成功
 */
public class StarbabaJsonObjectRequest extends JsonObjectRequest {

    public String authorization;
    public static final int STATUS_SUCCESS = 0;
    public static final int STATUS_SERVER_HANDLE_ERROR = -1;
    public static final int STATUS_BUSINESS_HANDLE_ERROR = -2;
    public static final int STATUS_OVERDUE = -3;
    public static final int STATUS_REGISTER = -4;
    /**
     * Compared with the envelope's "code"; the constructor sets it, and the six-argument form
     * supplies STATUS_SUCCESS (0).
     */
    public int successCode = STATUS_SUCCESS;


    public StarbabaJsonObjectRequest(int method, String url, JSONObject jsonRequest, String authorization, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        this(method, url, jsonRequest, authorization, listener, errorListener, STATUS_SUCCESS);
    }

    @Override
    public byte[] getBody() {
        return super.getBody();
    }

    /**
     * An authorization that is JSON holding "signatureD" loses its "deviceId" before it is used as
     * the header; text that is not JSON is kept as is, and only the parse exception is printed.
     */
    public StarbabaJsonObjectRequest(int method, String url, JSONObject jsonRequest, String authorization, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, int successCode) {
        super(method, url, jsonRequest, listener, errorListener);
        this.authorization = authorization;
        if (authorization != null) {
            try {
                JSONObject object = new JSONObject(authorization);
                if (object.has("signatureD")) {
                    object.remove("deviceId");
                    this.authorization = object.toString();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        this.successCode = successCode;
    }

    @Override
    public void deliverResponse(JSONObject response) {
        LogUtils.logi("xmscenesdk_NET_REQUEST", "NetResponse : " + response);
        try {
            int code = response.optInt("code");
            if (code == successCode) {
                String data = response.optString("data");
                if ("null".equals(data) || "".equals(data)) {
                    super.deliverResponse(new JSONObject());
                } else {
                    super.deliverResponse(response.optJSONObject("data"));
                }
            } else {
                // Codes other than successCode become a StarbabaServerError with the code and the
                // "msg" text.
                String message = response.optString("msg");
                StarbabaServerError error = new StarbabaServerError();
                error.setErrorCode(code);
                error.setMessage(message);
                deliverError(error);
            }
        } catch (Exception e) {
            if (LogUtils.isLogEnable()) {
                e.printStackTrace();
            }
            ParseError parseError = new ParseError(e);
            parseError.setStackTrace(e.getStackTrace());
            deliverError(parseError);
        }
    }

    @Override
    public String getBodyContentType() {
        return "application/json;charset=UTF-8";
    }


    @Override
    public Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
        if (!TextUtils.isEmpty(authorization)) {
            HashMap<String, String> headers = new HashMap<>();
            headers.put("Authorization", authorization);
            return headers;
        } else {
            return super.getHeaders();
        }
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            String jsonString = FileUtil.getUnZipString(response.data);
            return Response.success(new JSONObject(jsonString), HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception je) {
            return Response.error(new ParseError(je));
        }
    }
}
