package com.telmeno.core;

import com.telmeno.core.adcore.ad.loader.config.AdConfigCenter;
import com.telmeno.core.adcore.core.SceneAdSdk;

/** Reloads the SDK's server config (the global ad config) on the heartbeat. */
public final class ConfigRefresher {
    private static final ConfigRefresher INSTANCE = new ConfigRefresher();

    public static ConfigRefresher getInstance() {
        return INSTANCE;
    }

    public void refresh() {
        if (SceneAdSdk.getApplication() != null) {
            AdConfigCenter.getInstance().loadConfigGlobalConfig();
        }
    }
}
