/*
 * Fluent builder shared by the request types: each setter stores its value in a public field and
 * returns this. A subclass's build() then passes the builder to its request's constructor, which
 * copies every field once.
 */
package com.telmeno.core.base.net;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/** Collects a request's url, body and listeners; build() checks them and makes the request. */
public abstract class AbstractNetRequestBuilder<T extends AbstractNetRequest<T, R>, R> {
    public final Context mContext;
    public final RequestQueue mRequestQueue;
    public String mRequestUrl;
    /**
     * Only NetRequest uses this value; GETNetRequest always sends GET whatever Method() set.
     */
    public int mMethod = Request.Method.POST;
    public JSONObject mRequestData;
    public JSONArray mRequestArray;
    public Response.Listener<R> mListener;
    public Response.ErrorListener mErrorListener;
    /**
     * No setter here fills mRequestArray or mDefaultRetryPolicy. When the retry policy is null,
     * NetRequest uses its own.
     */
    public DefaultRetryPolicy mDefaultRetryPolicy;

    protected AbstractNetRequestBuilder(Context context, RequestQueue requestQueue) {
        mContext = context;
        mRequestQueue = requestQueue;
    }

    public AbstractNetRequestBuilder<T, R> Url(String url) {
        mRequestUrl = url;
        return this;
    }

    public AbstractNetRequestBuilder<T, R> Method(int method) {
        mMethod = method;
        return this;
    }

    public AbstractNetRequestBuilder<T, R> Json(JSONObject data) {
        mRequestData = data;
        return this;
    }

    /**
     * A listener set after build() does not reach the built request, because the request has
     * already copied the fields.
     */
    public AbstractNetRequestBuilder<T, R> Success(Response.Listener<R> listener) {
        mListener = listener;
        return this;
    }

    public AbstractNetRequestBuilder<T, R> Fail(Response.ErrorListener listener) {
        mErrorListener = listener;
        return this;
    }

    public abstract T build();
}
