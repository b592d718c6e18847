/*
 * Keeps ad configuration as fastjson strings in one private SharedPreferences file. Each getter
 * parses what its matching save wrote under the same key, and a key that was never saved yields
 * null. The global config is also held in a volatile field: saveGlobalConfig sets that field
 * before writing, and getGlobalConfig parses the stored copy only while the field is still null.
 * Bottom-pool flags live only in memory, in a synchronized set, and are not written to
 * preferences. Every write uses apply, so it reaches disk asynchronously.
 */
package com.telmeno.core.adcore.ad.loader.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.config.GlobalConfigBean;
import com.telmeno.core.adcore.core.SceneAdSdk;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** The ad configs kept on the device (SharedPreferences "scenesdk_ad_config") for when the server fails. */
public final class AdConfigCache {
    private static final String PREFS = "scenesdk_ad_config";
    private static final Set<String> BOTTOM_POOL_POSITIONS = Collections.synchronizedSet(new HashSet<>());
    private static volatile GlobalConfigBean globalConfig;

    private AdConfigCache() {
    }

    private static SharedPreferences prefs() {
        return SceneAdSdk.getApplication().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Returns null when nothing was saved under key. Otherwise the stored JSON object is parsed
     * into a string-to-string map.
     */
    private static Map<String, String> readMap(String key) {
        String json = prefs().getString(key, null);
        return json == null ? null : JSON.parseObject(json, new TypeReference<Map<String, String>>() {});
    }

    /** The product id to position id map kept from the last start. */
    public static Map<String, String> getProductIdMap() {
        return readMap("product_id_map");
    }

    public static void saveProductIdMap(Map<String, String> map) {
        prefs().edit().putString("product_id_map", JSON.toJSONString(map)).apply();
    }

    /** The position id map the server last sent (save). */
    public static Map<String, String> getAdPostIdMap() {
        return readMap("ad_post_id_map");
    }

    public static void save(Map<String, String> map) {
        prefs().edit().putString("ad_post_id_map", JSON.toJSONString(map)).apply();
    }

    public static GlobalConfigBean getGlobalConfig() {
        // The application check keeps prefs() from being called before the SDK has an application.
        // A null result is not cached, so later calls retry the read.
        if (globalConfig == null && SceneAdSdk.getApplication() != null) {
            String json = prefs().getString("global_config", null);
            if (json != null) {
                globalConfig = JSON.parseObject(json, GlobalConfigBean.class);
            }
        }
        return globalConfig;
    }

    public static void saveGlobalConfig(GlobalConfigBean bean) {
        // The in-memory copy is set first, so getGlobalConfig returns the new bean at once without
        // waiting for the asynchronous apply.
        globalConfig = bean;
        prefs().edit().putString("global_config", JSON.toJSONString(bean)).apply();
    }

    public static void saveAppSourceConfig(String appSourceConfig) {
        prefs().edit().putString("app_source_config", appSourceConfig).apply();
    }

    public static String getAppSourceConfig() {
        // Returns null without touching preferences when the SDK has no application yet. The map
        // and position getters, by contrast, call prefs() unconditionally.
        return SceneAdSdk.getApplication() == null ? null : prefs().getString("app_source_config", null);
    }

    public static void saveConfig(String positionId, PositionConfigBean bean) {
        // Each position's config gets its own key, "position_" plus the id, which
        // readPositionConfig reads back.
        prefs().edit().putString("position_" + positionId, JSON.toJSONString(bean)).apply();
    }

    public static PositionConfigBean readPositionConfig(String positionId) {
        String json = prefs().getString("position_" + positionId, null);
        return json == null ? null : JSON.parseObject(json, PositionConfigBean.class);
    }

    /** Whether the high-ecpm config opened a bottom pool for this position. */
    public static boolean isOpenBottomAdPool(String position) {
        return BOTTOM_POOL_POSITIONS.contains(position);
    }

    public static void setOpenBottomAdPool(String position, boolean open) {
        if (open) {
            BOTTOM_POOL_POSITIONS.add(position);
        } else {
            BOTTOM_POOL_POSITIONS.remove(position);
        }
    }

    public static Set<String> getBottomPoolPositions() {
        // Iterating a synchronizedSet must hold its lock, so the copy is taken inside
        // synchronized. Callers get a snapshot they may change freely.
        synchronized (BOTTOM_POOL_POSITIONS) {
            return new HashSet<>(BOTTOM_POOL_POSITIONS);
        }
    }

    /** Shows per ad position today (saved as AD_POSITION_CURRENT_SHOW_COUNT). */
    public static class PositionShowCount {
        public Map<String, Integer> counts = new java.util.HashMap<>();
        public String day;
    }

    /** Shows per ad type today (saved as AD_TYPE_SHOW_COUNT). */
    public static class TypeShowCount {
        public Map<String, Integer> counts = new java.util.HashMap<>();
        public String day;
    }

    /** Shows per ad source today (saved as AD_SOURCES_SHOW_COUNT). */
    public static class SourceShowCount {
        public Map<String, Integer> counts = new java.util.HashMap<>();
        public String day;
    }
}
