package com.telmeno.core;

import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.base.net.SecurityNetRequest;

import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.BehaviorResponseListener;
import unnamed.TaskErrorListener;

/**
 * The algorithm-strategy statistics: a position config marked as algorithm strategy asks the SDK
 * server once (requesting guards against a second request in flight) and enables them on success.
 */
public final class StatisticsManager2 {
    private static final StatisticsManager2 INSTANCE = new StatisticsManager2();
    public final AtomicBoolean requesting = new AtomicBoolean(false);
    private volatile boolean enabled;

    public static StatisticsManager2 getInstance() {
        return INSTANCE;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void requestAlgStrategy() {
        if (enabled || SceneAdSdk.getApplication() == null || !requesting.compareAndSet(false, true)) {
            return;
        }
        SecurityNetRequest.requestBuilder(SceneAdSdk.getApplication())
                .Url(SceneAdSdk.getServerHost() + "/api/ad/algStrategy")
                .Json(new JSONObject())
                .Success(BehaviorResponseListener.ATTRIBUTION_ENABLE_LISTENER)
                .Fail(new TaskErrorListener(this))
                .build().request();
    }
}
