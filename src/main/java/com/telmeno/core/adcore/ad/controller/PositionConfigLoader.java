/*
 * Each public method names one api and a body, and request sends them with SecurityNetRequest to
 * the server host, handing the reply and errors to the caller. Only the position config request
 * converts its JSON reply, parsing it with fastjson into a PositionConfigBean. The other three
 * requests pass the raw JSONObject on.
 */
package com.telmeno.core.adcore.ad.controller;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.base.net.SecurityNetRequest;

import org.json.JSONException;
import org.json.JSONObject;

/** The config requests of PositionConfigController to the SDK server (position, high-ecpm, ad-pool, preload); a position config is answered as its bean. */
public final class PositionConfigLoader {
    private final Context context;

    public PositionConfigLoader(Context context) {
        this.context = context;
    }

    public void requestPositionConfig(String positionId, String crowdId, Double widthDps, int heightDps,
                                      Response.Listener<PositionConfigBean> listener, Response.ErrorListener errorListener) {
        JSONObject body = new JSONObject();
        try {
            body.put("positionId", positionId);
            body.put("crowdId", crowdId);
            // A null widthDps makes put drop the key, so the body then carries no width.
            body.put("widthDps", widthDps);
            body.put("heightDps", heightDps);
        } catch (JSONException ignored) {
        }
        // A null reply reaches the listener as null and is not parsed. Otherwise the JSON goes
        // through its string form into the bean, and reply fields the bean lacks are skipped by
        // fastjson.
        request("/api/ad/positionConfig", body,
                data -> listener.onResponse(data == null ? null : JSON.parseObject(data.toString(), PositionConfigBean.class)), errorListener);
    }

    public void requestHighEcpmConfig(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        request("/api/ad/highEcpmConfig", new JSONObject(), listener, errorListener);
    }

    public void requestAdPoolConfigs(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        request("/api/ad/adPoolConfigs", new JSONObject(), listener, errorListener);
    }

    public void requestPreLoadConfig(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        request("/api/ad/preloadConfig", new JSONObject(), listener, errorListener);
    }

    /**
     * The host is read on each call, so the base URL is whatever SceneAdSdk reports at send time.
     */
    private void request(String api, JSONObject body, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        SecurityNetRequest.requestBuilder(context)
                .Url(SceneAdSdk.getServerHost() + api)
                .Json(body).Success(listener).Fail(errorListener)
                .build().request();
    }
}
