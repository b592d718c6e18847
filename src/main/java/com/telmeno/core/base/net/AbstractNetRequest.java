package com.telmeno.core.base.net;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.telmeno.core.adcore.core.SceneAdSdk;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One request to the SDK server: the subclass builds the Volley request in createRequest, and
 * request() queues it with the SDK's header JSON (device, channel, user) as header string.
 */
public abstract class AbstractNetRequest<T extends AbstractNetRequest<T, R>, R> {
    public final Context mContext;
    public final RequestQueue mRequestQueue;
    public final String mRequestUrl;
    public final int mMethod;
    public final JSONObject mRequestData;
    public final JSONArray mRequestArray;
    public final Response.Listener<R> mListener;
    public final Response.ErrorListener mErrorListener;
    public final DefaultRetryPolicy mDefaultRetryPolicy;
    public int mSuccessCode;

    protected AbstractNetRequest(AbstractNetRequestBuilder<T, R> builder) {
        mContext = builder.mContext;
        mRequestQueue = builder.mRequestQueue;
        mRequestUrl = builder.mRequestUrl;
        mMethod = builder.mMethod;
        mRequestData = builder.mRequestData;
        mRequestArray = builder.mRequestArray;
        mListener = builder.mListener;
        mErrorListener = builder.mErrorListener;
        mDefaultRetryPolicy = builder.mDefaultRetryPolicy;
    }

    public abstract Request<?> createRequest(String hearerStr, JSONObject jsonObject);

    /** Queues the request; the reply reaches mListener or mErrorListener on the main thread. */
    public void request() {
        mRequestQueue.add(createRequest(SceneAdSdk.getRequestHeader().toString(), mRequestData));
    }
}
