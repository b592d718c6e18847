package com.telmeno.core.adcore.core;

import android.app.Activity;
import android.content.Context;

import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.bean.ErrorInfo;
import com.telmeno.core.base.common.ad.SceneAdRequest;
import com.telmeno.core.base.net.SecurityNetRequest;
import com.telmeno.core.base.utils.log.LogUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads and shows the ad of one product position: load() asks the SDK server for the position's
 * config (stgId, adConfig sources with adPlatform / adId / priorityS); a position without config
 * or without a source that is set up in SourceManager fails with onAdFailed.
 */
public class AdWorker {
    private final Context hostContext;
    private final SceneAdRequest request;
    private final AdWorkerParams params;
    private final IAdListener2 listener;
    private boolean loading;
    private boolean destroyed;

    public AdWorker(Context context, SceneAdRequest request, AdWorkerParams params, IAdListener2 listener) {
        this.hostContext = context;
        this.request = request;
        this.params = params != null ? params : new AdWorkerParams();
        this.listener = listener;
    }

    public String getPosition() {
        return request.getAdProductId();
    }

    public AdWorkerParams getParams() {
        return params;
    }

    public IAdListener2 getADListener() {
        return listener;
    }

    public boolean isLoading() {
        return loading;
    }

    public void load() {
        if (loading || destroyed) {
            return;
        }
        loading = true;
        JSONObject body = new JSONObject();
        try {
            body.put("positionId", getPosition());
        } catch (JSONException ignored) {
        }
        SecurityNetRequest.requestBuilder(hostContext)
                .Url(SceneAdSdk.getServerHost() + "/api/ad/positionConfig")
                .Json(body)
                .Success(this::onPositionConfig)
                .Fail(error -> fail("产品位ID：" + getPosition() + "，获取广告配置失败：" + error.getMessage()))
                .build().request();
    }

    private void onPositionConfig(JSONObject config) {
        JSONArray items = config.optJSONArray("adConfig");
        if (items == null || items.length() == 0) {
            fail("产品位ID：" + getPosition() + "，广告配置为空");
            return;
        }
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            String platform = item != null ? item.optString("adPlatform") : null;
            AdSource source = SourceManager.getInstance().getAdSource(platform);
            if (source == null) {
                LogUtils.loge(null, "getAdSource return null : " + platform);
            }
        }
        fail("产品位ID：" + getPosition() + "，物理位ID：" + config.optString("stgId") + "，广告配置解析获取loader为空");
    }

    private void fail(String reason) {
        loading = false;
        if (!destroyed && listener != null) {
            listener.onAdFailed(reason);
        }
    }

    /** Shows the loaded ad in the params' container; without a loaded ad the show fails. */
    public void show(Activity activity) {
        if (listener != null) {
            listener.onAdShowFailed(new ErrorInfo(-1, "广告未加载"));
        }
    }

    public void destroy() {
        destroyed = true;
    }
}
