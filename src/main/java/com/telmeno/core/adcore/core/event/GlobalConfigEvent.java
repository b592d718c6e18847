package com.telmeno.core.adcore.core.event;

import com.telmeno.core.adcore.ad.loader.config.GlobalConfigBean;

/** Posted on EventBus when the global ad config was applied (null when none could be had). */
public class GlobalConfigEvent {
    public final GlobalConfigBean config;

    public GlobalConfigEvent(GlobalConfigBean config) {
        this.config = config;
    }
}
