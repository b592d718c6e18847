package com.telmeno.core.adcore.ad.dynamic_ad_id;

import com.telmeno.core.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Ad source ids handed out by the server, keyed by the upper-case source name. */
public final class DynamicIdCache {
    private static final DynamicIdCache INSTANCE = new DynamicIdCache();
    private final Map<String, AdSourceIDConfig> dynamicIdMap = new ConcurrentHashMap<>();

    public static DynamicIdCache getInstance() {
        return INSTANCE;
    }

    public Map<String, AdSourceIDConfig> getDynamicIdMap() {
        return dynamicIdMap;
    }
}
