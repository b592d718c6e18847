package com.telmeno.core.adcore.ad.dynamic_ad_id;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.telmeno.core.adcore.ad.loader.cache.AdConfigCache;
import com.telmeno.core.adcore.ad.loader.config.AdSourceIDConfig;
import com.telmeno.core.base.utils.log.LogUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Ad source ids handed out by the server (the global config's appSourceConfig, a JSON object of
 * source name to ids), keyed by the upper-case source name.
 */
public final class DynamicIdCache {
    private static final DynamicIdCache INSTANCE = new DynamicIdCache();
    private final Map<String, AdSourceIDConfig> dynamicIdMap = new ConcurrentHashMap<>();

    public static DynamicIdCache getInstance() {
        return INSTANCE;
    }

    public Map<String, AdSourceIDConfig> getDynamicIdMap() {
        return dynamicIdMap;
    }

    public AdSourceIDConfig getDynamicIdMap(String sourceType) {
        return sourceType == null ? null : dynamicIdMap.get(sourceType.toUpperCase());
    }

    /** Reads the ids kept from the last global config. */
    public static void init() {
        reload();
    }

    public static void reload() {
        String json = AdConfigCache.getAppSourceConfig();
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            Map<String, AdSourceIDConfig> map = JSON.parseObject(json, new TypeReference<Map<String, AdSourceIDConfig>>() {});
            INSTANCE.dynamicIdMap.clear();
            for (Map.Entry<String, AdSourceIDConfig> entry : map.entrySet()) {
                INSTANCE.dynamicIdMap.put(entry.getKey().toUpperCase(), entry.getValue());
            }
        } catch (RuntimeException e) {
            LogUtils.loge(null, "appSourceConfig 解析失败：" + e.getMessage());
        }
    }
}
