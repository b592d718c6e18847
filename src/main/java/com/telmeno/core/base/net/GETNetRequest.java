/*
 * Makes a Volley StringRequest with GET to mRequestUrl, whatever mMethod is. The JSON body is not
 * sent, and the header string goes only to the response and error handlers.
 */
package com.telmeno.core.base.net;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import org.json.JSONObject;

import unnamed.ResponseErrorHandler;

/** A GET request whose listener gets the reply text as it came. */
public class GETNetRequest extends AbstractNetRequest<GETNetRequest, String> {

    public GETNetRequest(AbstractNetRequestBuilder<GETNetRequest, String> builder) {
        super(builder);
    }

    @Override
    public Request<?> createRequest(String hearerStr, JSONObject jsonObject) {
        return new StringRequest(Request.Method.GET, mRequestUrl, new TypedResponseListener(this, hearerStr),
                new ResponseErrorHandler(this, hearerStr));
    }
}
