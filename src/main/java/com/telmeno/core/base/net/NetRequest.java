/*
 * JSON request type: requestBuilder pairs a Builder with NetWorker's shared queue, and build()
 * insists on a url. createRequest wraps the body, header string, listeners and success code into a
 * StarbabaJsonObjectRequest.
 */
package com.telmeno.core.base.net;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import org.json.JSONObject;

import unnamed.ResponseErrorHandler;

/** A plain-JSON request (StarbabaJsonObjectRequest); the listener gets the envelope's data. */
public class NetRequest extends AbstractNetRequest<NetRequest, JSONObject> {

    public NetRequest(AbstractNetRequestBuilder<NetRequest, JSONObject> builder) {
        super(builder);
        // Set after super() because the base constructor leaves mSuccessCode at 0. It is the code
        // a reply envelope must carry to count as success.
        mSuccessCode = StarbabaJsonObjectRequest.STATUS_SUCCESS;
    }

    public static AbstractNetRequestBuilder<NetRequest, JSONObject> requestBuilder(Context context) {
        return new Builder(context, NetWorker.getRequestQueue(context));
    }

    public static class Builder extends AbstractNetRequestBuilder<NetRequest, JSONObject> {
        public Builder(Context context, RequestQueue requestQueue) {
            super(context, requestQueue);
        }

        @Override
        public NetRequest build() {
            if (mRequestUrl == null) {
                throw new IllegalArgumentException("Net request argument is null");
            }
            return new NetRequest(this);
        }
    }

    @Override
    public Request<?> createRequest(String hearerStr, JSONObject jsonObject) {
        // A null body is sent as an empty JSON object.
        Request<JSONObject> request = new StarbabaJsonObjectRequest(mMethod, mRequestUrl,
                jsonObject != null ? jsonObject : new JSONObject(), hearerStr,
                new TypedResponseListener(this, hearerStr), new ResponseErrorHandler(this, hearerStr), mSuccessCode);
        // Default policy: a first timeout of 30,000 ms, one retry and a multiplier of 1.0, so the
        // retry waits up to 60,000 ms (30,000 + 30,000 × 1.0).
        request.setRetryPolicy(mDefaultRetryPolicy != null ? mDefaultRetryPolicy : new DefaultRetryPolicy(30 * 1000, 1, 1.0f));
        return request;
    }
}
